package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.sollelix.sollelix.listener.RefreshListener;

/**
 * Grid that asks for a refresh when pulled down at its top and for the next page when pulled up
 * at its end. Each request waits for finishRefresh or finishLoadMore before another is made.
 */
public class RefreshGridView extends GridView {
	private final PullGesture pull;

	public RefreshGridView(Context context) {
		super(context);
		// Each constructor builds its own gesture, with touchSlop from this context.
		pull = new PullGesture(context);
	}

	public RefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pull = new PullGesture(context);
	}

	public void setOnRefreshListener(RefreshListener listener) {
		pull.refreshListener = listener;
	}

	public void setOnLoadMoreListener(PullLoadMoreListener listener) {
		pull.loadMoreListener = listener;
	}

	public void finishRefresh() {
		// Must be called once the refresh ends, or no later pull down asks again.
		pull.refreshing = false;
	}

	public void finishLoadMore() {
		// Must be called once the page arrives, or no later pull up asks again.
		pull.loadingMore = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The gesture only watches the events; the grid still scrolls and takes clicks through
		// super.
		pull.onTouchEvent(this, event);
		return super.onTouchEvent(event);
	}
}
