package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.GridView;

import com.sollelix.sollelix.listener.RefreshListener;

/**
 * Grid that asks for a refresh when pulled down at its top and for the next page when pulled up
 * at its end. Each request waits for finishRefresh or finishLoadMore before another is made.
 */
public class RefreshGridView extends GridView {
	private RefreshListener refreshListener;
	private LoadMoreListener2 loadMoreListener;
	private boolean refreshing;
	private boolean loadingMore;
	private float downY;
	private int touchSlop;

	public RefreshGridView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public RefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setOnLoadMoreListener(LoadMoreListener2 listener) {
		this.loadMoreListener = listener;
	}

	public void finishRefresh() {
		refreshing = false;
	}

	public void finishLoadMore() {
		loadingMore = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float dy = event.getY() - downY;
			if (dy > touchSlop && isAtTop() && refreshListener != null && !refreshing) {
				refreshing = true;
				refreshListener.onRefresh();
			} else if (-dy > touchSlop && isAtEnd() && loadMoreListener != null && !loadingMore) {
				loadingMore = true;
				loadMoreListener.onLoadMore();
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	private boolean isAtTop() {
		return getChildCount() == 0
				|| (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
	}

	private boolean isAtEnd() {
		int last = getChildCount() - 1;
		return last < 0 || (getLastVisiblePosition() == getCount() - 1
				&& getChildAt(last).getBottom() <= getHeight() - getPaddingBottom());
	}
}
