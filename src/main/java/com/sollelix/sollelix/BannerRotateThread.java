/*
 * Background loop that every five seconds advances the activity's currentPage and posts a what=0
 * message to the activity's handler for the UI side to act on; stopRunning ends the loop at its
 * next check.
 */
package com.sollelix.sollelix;

import android.os.Message;

/**
 * Banner 下方条页自动轮循线程
 * Banner bar automatic rotation thread
 * 
 */
public class BannerRotateThread extends Thread{
	final BodyShowActivity activity;
	
	/**
	 * volatile so a stopRunning call from another thread is seen by this loop.
	 */
	private volatile boolean running = true;   //是否运行  run  
	private int position = 0;
	
	public BannerRotateThread(BodyShowActivity activity){
		this.activity = activity;
	}
    /** 
     * 终止线程  terminate thread
     */  
    public void stopRunning() {  
            running = false;  
    }  
    
	@Override
	public void run() {
		while(running){
			try {
				// An interrupt only cuts the wait short; the loop keeps going while running is
				// true.
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} 
			// count falls back to 1 with no banner data, so the modulo never divides by zero and
			// currentPage stays 0; with 3 items, page 2 wraps to 0.
			int count = 1;
			if(activity.bannerAdapter.getDataCount() > 0){
				count = activity.bannerAdapter.getDataCount();
			}
			
			activity.currentPage = (++activity.currentPage) % count;
			
			Message message = new Message();  
			message.what = 0;      
			activity.handler.sendMessage(message);
		}
		
	}

}
