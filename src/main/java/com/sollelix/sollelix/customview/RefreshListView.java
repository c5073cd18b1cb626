package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.sollelix.sollelix.listener.RefreshListener;

/**
 * List that asks for a refresh when pulled down at its top and for the next page when pulled up
 * at its end, as RefreshGridView does for grids. Each request waits for onRefreshComplete or
 * onLoadMoreComplete before another is made.
 */
public class RefreshListView extends ListView {
	private final PullGesture pull;

	public RefreshListView(Context context) {
		super(context);
		pull = new PullGesture(context);
	}

	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pull = new PullGesture(context);
	}

	public void setOnRefreshListener(RefreshListener listener) {
		pull.refreshListener = listener;
	}

	public void setOnLoadMoreListener(PullLoadMoreListener listener) {
		pull.loadMoreListener = listener;
	}

	public void onRefreshComplete() {
		// Until this is called, pulling down at the top asks for nothing.
		pull.refreshing = false;
	}

	public void onLoadMoreComplete() {
		// Until this is called, pulling up at the end asks for nothing.
		pull.loadingMore = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Passed on to super after the gesture sees it, so scrolling and row clicks work as in
		// ListView.
		pull.onTouchEvent(this, event);
		return super.onTouchEvent(event);
	}
}
