/*
 * Handles one fetched page, holding a single post, for the post pager. Before the pager is ready,
 * pages come one at a time from pageQueue. A post from a page below startPage goes to the front,
 * and any other goes to the end. When the queue is empty the adapter is built and the pager opens
 * at startItem. After that, each new post goes to the end when loadingForward is set and to the
 * front otherwise, with the pager moved so the post in view stays.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.adapter.BodyShowPagerAdapter;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.ArrayList;
import java.util.List;

class PageAppendCallback
		extends UserListCallback
{
	final BodyShowViewPagerActivity activity;

	private final int pageIndex;

	PageAppendCallback(BodyShowViewPagerActivity activity, int pageIndex)
	{
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onSuccess(List list)
	{
		Log.e("", "bodyshow page:" + pageIndex + ":" + (list != null ? list.size() : 0));
		if (list != null && !list.isEmpty()) {
			if (!activity.pagerReady) {
				if (pageIndex < activity.startPage) {
					// Putting a post first replaces the posts list with a new one.
					List<Post> l = new ArrayList();
					l.add((Post) list.get(0));
					l.addAll(activity.posts);
					activity.posts = l;
				} else if (pageIndex > activity.startPage) {
					activity.posts.add((Post) list.get(0));
				} else {
					activity.posts.add((Post) list.get(0));
				}
				if (activity.pageQueue.isEmpty()) {
					activity.pagerAdapter = new BodyShowPagerAdapter(activity, activity.posts);
					activity.viewPager.setAdapter(activity.pagerAdapter);
					activity.viewPager.setCurrentItem(activity.startItem);
					activity.pagerReady = true;
					activity.showLoveCount();
					activity.viewPager.setEnabled(true);
				} else {
					// The next queued page is passed on only after this one arrives, so posts are
					// added in queue order.
					activity.appendPage(activity.pageQueue.poll());
				}
			} else {
				if (activity.loadingForward) {
					Post s = (Post) list.get(0);
					// The post is tagged with its page number through setStatus.
					s.setStatus(pageIndex);
					activity.posts.add(s);
					activity.pagerAdapter.setData(activity.posts);
					activity.viewPager.setEnabled(true);
					activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);

				} else {

					// firstPosition records the page of the post now at the front.
					activity.firstPosition = pageIndex;
					List<Post> l = new ArrayList();
					Post s = (Post) list.get(0);
					s.setStatus(pageIndex);
					l.add(s);
					l.addAll(activity.posts);
					activity.posts.clear();
					activity.posts.addAll(l);
					activity.pagerAdapter.setData(activity.posts);
					// After the insert, the post that was first sits at index 1, so selecting item
					// 1 keeps it in view.
					activity.viewPager.setCurrentItem(1);
					activity.viewPager.setEnabled(true);
					activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);
				}
			}
		} else if (!activity.pagerReady) {
			// With an empty page before the pager is ready, the pager is still built from the
			// posts held so far, but pagerReady stays false and no current item is set.
			activity.pagerAdapter = new BodyShowPagerAdapter(activity, activity.posts);
			activity.viewPager.setAdapter(activity.pagerAdapter);
			activity.viewPager.setEnabled(true);
		} else {
			// Nothing further at this end: paging the other way goes on
			activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);
		}
	}
}
