package com.sollelix.sollelix;

import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.operation.RichHistoryStore;

 /**
  * Polls for new messages after the last stored id until setRunning(false) is called.
  */
 class MessagePollThread extends Thread {
    final MessageService service;
	private volatile boolean running = false;
    private int count = 0;
    public MessagePollThread(MessageService service){ this.service = service; }
	/**
	 * Restarting also resets the backoff to the shortest interval.
	 */
	public void setRunning(boolean running) { this.running = running; count = 0; }
	public void run(){
		while(running){
            try {
                // The last id is re-read on each pass, so stored ids move the cursor forward.
                service.lastMessageId = RichHistoryStore.getLastId(SolleLixApplication.getContext());
                service.requestParams.clear();
                service.requestParams.put(RequestParam.MESSAGEIDAFTER.toString(), service.lastMessageId);
                service.requestParams.put(RequestParam.COUNT.toString(), service.count);

                MessagePollCallback r = new MessagePollCallback(this);
                // The fetch is asynchronous; the sleep below is measured from the request, not
                // from the response.
                service.apiService.fetchMessages(service.requestParams, SolleLixApplication.getContext(), r);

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
