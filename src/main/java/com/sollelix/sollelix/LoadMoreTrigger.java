/*
 * Runs when the post list scrolls to its end. It fetches another page while hasMore is set and
 * otherwise just ends the load-more state.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.LoadMoreListener;

class LoadMoreTrigger
		implements LoadMoreListener
{
	final BodyShowListLoader owner;

	LoadMoreTrigger(BodyShowListLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public void onLoadMore() {
		// hasMore comes from the loader, which sets it when the last page was full.
		if (owner.activity.hasMore) {
			// 加载更多
			owner.activity.loadPosts(1);
		} else {
			// 加载更多完成
			owner.activity.listView.onLoadMoreComplete();
		}
	}
}
