/*
 * Pauses the activity's image loader while the gift list is dragged or flung, and resumes it once
 * scrolling stops, so images load only while the list is at rest. onScroll is empty, so only
 * changes of scroll state take effect.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class ReceiveGiftScrollListener implements OnScrollListener {

	final ReceiveGiftActivity activity;
	
	ReceiveGiftScrollListener(ReceiveGiftActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) { 
        case OnScrollListener.SCROLL_STATE_IDLE:   
        	activity.imageLoader.resume();
            Log.e("", "SCROLL_STATE_IDLE");
            break;
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: 
        	activity.imageLoader.pause();
            Log.e("", "SCROLL_STATE_TOUCH_SCROLL");  
            break;
        case OnScrollListener.SCROLL_STATE_FLING:  
        	activity.imageLoader.pause();
            Log.e("", "SCROLL_STATE_FLING");
            break;

        // Any other state leaves the loader as it is.
        default:  
              
            break;  
        }  
	}
}
