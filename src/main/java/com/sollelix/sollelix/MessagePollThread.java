package com.sollelix.sollelix;

import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.operation.RichHistoryStore;

/**
 * Every five seconds starts or stops the message service depending on the app state.
 * Polls for new messages after the last stored id until setRunning(false) is called.
 * Built with an AppRunService it does the first; built with a MessageService, the second.
 */
class MessagePollThread extends Thread
{
    /**
     * Owns the check for whether the app is running.
     */
    AppRunService appRunService;
    final MessageService service;
    /**
     * Both flags are volatile because setRunning is called from another thread than run.
     */
    private volatile boolean running = false;
    private volatile boolean active = false;
    private int count = 0;

    public MessagePollThread(AppRunService service)
    {
        this.appRunService = service;
        this.service = null;
    }

    public MessagePollThread(MessageService service){ this.service = service; }

    /**
     * Calling setRunning(false) ends the loop at most one five second sleep later.
     * Restarting also resets the backoff to the shortest interval.
     */
    public void setRunning(boolean running)
    {
        this.running = running;
        this.active = running;
        count = 0;
    }

    @Override
    public void run()
    {
        if (this.appRunService != null)
        {
            watchAppState();
        }
        else
        {
            pollMessages();
        }
    }

    private void watchAppState()
    {
        while (this.running)
        {
            try
            {
                // Starts the message service only when the app is running, messages are enabled
                // and the service is not already up; stops it when the app is not running.
                if (this.appRunService.isAppRunning(SolleLixApplication.getContext()))
                {
                    boolean messageRunning = MessageService.isRunning();
                    if (AppRunService.messageEnabled && !messageRunning)
                    {
                        MessageService.start(SolleLixApplication.getContext());
                    }
                }
                else if (MessageService.isRunning())
                {
                    MessageService.stop(SolleLixApplication.getContext());
                }
                synchronized (this)
                {
                    try
                    {
                        // The sleep holds this thread's monitor, so other code that synchronizes
                        // on this thread waits up to five seconds.
                        Thread.sleep(5000L);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

	private void pollMessages(){
		while(running){
            try {
                // The last id is re-read on each pass, so stored ids move the cursor forward.
                service.lastMessageId = RichHistoryStore.getLastId(SolleLixApplication.getContext());
                service.requestParams.clear();
                service.requestParams.put(RequestParam.MESSAGEIDAFTER.toString(), service.lastMessageId);
                service.requestParams.put(RequestParam.COUNT.toString(), service.count);

                // The fetch is asynchronous; the sleep below is measured from the request, not
                // from the response.
                service.apiService.fetchMessages(service.requestParams, SolleLixApplication.getContext(), new MessagePollCallback(this));

                // Polling interval grows from 5 to 30 seconds
                synchronized(this) {
                    try {
                        // Passes 0 to 11 wait 5 s, 12 to 17 wait 10 s, 18 to 21 wait 15 s, and
                        // later passes wait 30 s. That is about 3.7 minutes before reaching 30 s.
                        if (count < 12)
                            this.sleep(5000);
                        else if (count < 18)
                            this.sleep(10000);
                        else if (count < 22)
                            this.sleep(15000);
                        else
                            this.sleep(30000);
                        ++count;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch(Exception e) {
               e.printStackTrace();
            }
		}
	}
}
