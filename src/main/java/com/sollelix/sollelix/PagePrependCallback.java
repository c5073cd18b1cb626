package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.adapter.BodyShowPagerAdapter;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Same page-filling logic as PageAppendCallback, but queued pages go on through prependPage.
 */
class PagePrependCallback
		extends UserListCallback
{
	final BodyShowViewPagerActivity activity;

	private final int pageIndex;

	PagePrependCallback(BodyShowViewPagerActivity activity, int pageIndex)
	{
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onSuccess(List list)
	{
		Log.e("", "bodyshow page:" + pageIndex);
		if (list != null && !list.isEmpty()) {
			// Only the first item of each result is used; one page holds one post.
			Log.e("", "获取到的bodyshow的id:" + ((Post) list.get(0)).getBodyShowId());
			if (!activity.pagerReady) {
				// Before the pager is ready, order is kept by comparing each page with startPage.
				if (pageIndex < activity.startPage) {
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
					// 为ViewPager设置数据
					activity.pagerAdapter = new BodyShowPagerAdapter(activity, activity.posts);
					activity.viewPager.setAdapter(activity.pagerAdapter);
					activity.viewPager.setCurrentItem(activity.startItem);
					activity.pagerReady = true;
					activity.showLoveCount();
					activity.viewPager.setEnabled(true);
				} else {
					// The queue is drained one request at a time, each callback starting the next.
					activity.prependPage(activity.pageQueue.poll());
				}
			} else {
				if (activity.loadingForward) {
					Post s = (Post) list.get(0);
					s.setStatus(pageIndex);
					activity.posts.add(s);
					activity.pagerAdapter.setData(activity.posts);
					activity.viewPager.setEnabled(true);
					activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);

				} else {

					// firstPosition tracks the lowest page loaded so the next prepend knows which
					// page to ask for.
					activity.firstPosition = pageIndex;
					List<Post> l = new ArrayList();
					Post s = (Post) list.get(0);
					s.setStatus(pageIndex);
					l.add(s);
					l.addAll(activity.posts);
					activity.posts.clear();
					activity.posts.addAll(l);
					activity.pagerAdapter.setData(activity.posts);
					// Item 1 after the insert is the post that was at 0, so the view does not
					// jump.
					activity.viewPager.setCurrentItem(1);
					activity.viewPager.setEnabled(true);
					activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);
				}
			}
		} else {
			// With no results and no pager yet (the post tapped is the oldest), a pager is still
			// built from the posts loaded so far, open at the post tapped.
			if (!activity.pagerReady) {
				Log.e("", "bodyshowintopage:" + pageIndex);
				activity.pagerAdapter = new BodyShowPagerAdapter(activity, activity.posts);
				activity.viewPager.setAdapter(activity.pagerAdapter);
				activity.viewPager.setCurrentItem(activity.startItem);
				activity.pagerReady = true;
				activity.showLoveCount();
				activity.viewPager.setEnabled(true);
			} else {
				// Nothing further at this end: paging the other way goes on
				activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);
			}
		}
	}
}
