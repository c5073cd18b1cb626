package com.sollelix.sollelix;

/**
 * Every five seconds starts or stops the message service depending on the app state.
 */
class MessagePollThread extends Thread
{
    /**
     * Owns the check for whether the app is running.
     */
    final AppRunService service;
    /**
     * Both flags are volatile because setRunning is called from another thread than run.
     */
    private volatile boolean running = false;
    private volatile boolean active = false;

    public MessagePollThread(AppRunService service)
    {
        this.service = service;
    }

    /**
     * Calling setRunning(false) ends the loop at most one five second sleep later.
     */
    public void setRunning(boolean running)
    {
        this.running = running;
        this.active = running;
    }

    @Override
    public void run()
    {
        while (this.running)
        {
            try
            {
                // Starts the message service only when the app is running, messages are enabled
                // and the service is not already up; stops it when the app is not running.
                if (this.service.isAppRunning(SolleLixApplication.getContext()))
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
}
