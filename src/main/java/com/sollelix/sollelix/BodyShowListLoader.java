/*
 * Handles each page of posts fetched for the post list. It sets the list screen's paging state,
 * then appends copies of the posts. On the first page it also creates the adapter and registers
 * the load-more hook; later pages only hand the grown list to the existing adapter.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.adapter.BodyShowListAdapter;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.List;

class BodyShowListLoader extends UserListCallback
{
	final BodyShowListActivity activity;

	BodyShowListLoader(BodyShowListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(List list)
	{

		// A full page of COUNT posts means another page may exist.
		if (list.size() >= BodyShowListActivity.COUNT) {
			activity.hasMore = true; // 可以加载更多
		} else {
			activity.hasMore = false; // 已经是最后一页不用再加载
		}
		activity.listView.onLoadMoreComplete(); // 设置状态是加载更多结束

		// page counts the pages received so far and only advances after a successful reply.
		activity.page++;

		for (int i = 0; i < list.size(); i++) {
			Log.e("", "bodyshowId:" + ((Post) list.get(i)).getBodyShowId());
			activity.posts.add((Post) ((Post) list.get(i)).clone());
		}
		// The adapter is null only until the first page arrives, so the load-more listener is
		// registered once, together with the adapter.
		if (activity.adapter == null) {
			activity.adapter = new BodyShowListAdapter(activity, activity.posts,
					activity.imageLoader, activity.imageOptions, activity.headOptions);

			activity.listView.setAdapter(activity.adapter);

			activity.listView.setOnLoadMoreListener(new LoadMoreTrigger(this));
		} else {

			activity.adapter.setData(activity.posts);

		}
	}
}
