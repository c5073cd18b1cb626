/*
 * Reacts to two broadcasts for the body-show screen. On BodyShow it builds the banner adapter,
 * pager listeners and rotation thread the first time, and on later broadcasts only swaps the
 * adapter data; either way the old thread is stopped and a new one is started only when dynamic
 * data is non-empty. On the gift-refresh action it reloads the post if the broadcast ID matches
 * the one on screen.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.adapter.BannerPagerAdapter;

/**
 * Banner 信息刷新广播接收器  banner refresh broadcast receiver
 * 
 *
 */
public class BodyShowReceiver extends BroadcastReceiver {
	final BodyShowActivity activity;
	
	public BodyShowReceiver(BodyShowActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("com.sollelix.sollelix.BodyShow")){
			// A null adapter marks the first broadcast, so the pager listeners are attached just
			// once; the touch listener is given this receiver to reach the activity.
			if(activity.bannerAdapter == null){
	            activity.currentPage = 0;
	            if(activity.bannerThread != null){
	            	activity.bannerThread.stopRunning();
	            }
	            
	            activity.bannerAdapter = new BannerPagerAdapter(activity, SolleLixApplication.getInstance().getDynamicData());
	            activity.bannerPager.setAdapter(activity.bannerAdapter);
	            activity.bannerPager.setOnPageChangeListener(new BodyShowBannerPageListener(activity));
	    		activity.bannerPager.setOnTouchListener(new BannerTouchListener(this));
	            
	            if(SolleLixApplication.getInstance().getDynamicData().size()>0){
	            	activity.bannerThread = new BannerRotateThread(activity);
	            	activity.bannerThread.start(); 
	        	}
	            
	        }else{
	        	// Stopping the old thread lets it exit at its next loop check, so only the new
	        	// thread keeps rotating.
	        	if(activity.bannerThread != null){
	        		activity.bannerThread.stopRunning();
	        	}
	        	// currentPage is reset with the new data so the index cannot point past a shorter
	        	// list.
	        	activity.currentPage = 0;
	        	activity.bannerAdapter.setData(SolleLixApplication.getInstance().getDynamicData());
	        	if(SolleLixApplication.getInstance().getDynamicData().size()>0){
	            	activity.bannerThread = new BannerRotateThread(activity);
	            	activity.bannerThread.start(); 
	        	}
	        }
		} else if (intent.getAction().equals("com.datame.datame.BodyShowGiftRefresh")) {
			// ID defaults to 0 when the extra is absent.
			long id = intent.getLongExtra("ID", 0);
			// only the post this screen shows is reloaded
			if (activity.currentPost != null && activity.currentPost.getBodyShowId() == id) activity.loadBodyShow(id);
		}
	}
}
