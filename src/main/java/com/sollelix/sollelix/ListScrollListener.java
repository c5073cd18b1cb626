/*
 * Tells the list adapter to pause loading while the user drags or the list flings, and to resume
 * when scrolling stops; each state change is also logged.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
	final BodyShowListActivity activity;

	ListScrollListener(BodyShowListActivity act) {
		activity = act;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// 当不滚动时
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: 
			// Idle is the only state that resumes loading.
			activity.adapter.resumeLoading();
			Log.e("", "SCROLL_STATE_IDLE");
			break;
		// 当手指在listView上的时候
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: 
			activity.adapter.pauseLoading();
			Log.e("", "SCROLL_STATE_TOUCH_SCROLL");
			break;
		// 当手指在listView上松开，但是listView还自己在慢慢的滚动，指惯性的慢慢的滚动
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			activity.adapter.pauseLoading();
			Log.e("", "SCROLL_STATE_FLING");
			break;

		default:
			break;
		}

	}

}
