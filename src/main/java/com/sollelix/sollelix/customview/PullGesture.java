package com.sollelix.sollelix.customview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import com.sollelix.sollelix.listener.RefreshListener;

/**
 * The pull that RefreshGridView and RefreshListView share: pulled down at its top a list asks for
 * a refresh, pulled up at its end for the next page. Each request waits until it is finished
 * before another is made.
 */
class PullGesture {
	RefreshListener refreshListener;
	PullLoadMoreListener loadMoreListener;
	boolean refreshing;
	boolean loadingMore;
	private float downY;
	private final int touchSlop;

	PullGesture(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	void onTouchEvent(AbsListView list, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			// Only the distance from down to up counts: pulling down gives a positive dy, pulling
			// up a negative one, and both must exceed touchSlop.
			float dy = event.getY() - downY;
			// A refresh and a next page can never both start from one release, since dy has one
			// sign.
			if (dy > touchSlop && isAtTop(list) && refreshListener != null && !refreshing) {
				refreshing = true;
				refreshListener.onRefresh();
			} else if (-dy > touchSlop && isAtEnd(list) && loadMoreListener != null && !loadingMore) {
				loadingMore = true;
				loadMoreListener.onLoadMore();
			}
			break;
		default:
			break;
		}
	}

	private static boolean isAtTop(AbsListView list) {
		// With no children the list counts as at its top; otherwise the first row must sit at or
		// below the top padding.
		return list.getChildCount() == 0
				|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
	}

	private static boolean isAtEnd(AbsListView list) {
		// -1 when there are no rows, which counts as being at the end.
		int last = list.getChildCount() - 1;
		return last < 0 || (list.getLastVisiblePosition() == list.getCount() - 1
				&& list.getChildAt(last).getBottom() <= list.getHeight() - list.getPaddingBottom());
	}
}
