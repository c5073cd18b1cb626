package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view that asks its LoadMoreListener for the next page once its last row is in view. It
 * asks again only after the screen calls onLoadMoreComplete.
 */
public class LoadMoreListView extends ListView {
	private LoadMoreListener loadMoreListener;
	private boolean loadingMore = false;

	public LoadMoreListView(Context context) {
		super(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLoadMoreListener(LoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	/**
	 * Until this is called, reaching the last row asks for nothing.
	 */
	public void onLoadMoreComplete() {
		loadingMore = false;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// AbsListView calls this after every layout and scroll step.
		if (loadMoreListener != null && !loadingMore && getCount() > 0
				&& getLastVisiblePosition() == getCount() - 1) {
			// Set before the call, so a layout or scroll pass that happens while the listener runs
			// does not ask for the same page again.
			loadingMore = true;
			loadMoreListener.onLoadMore();
		}
	}
}
