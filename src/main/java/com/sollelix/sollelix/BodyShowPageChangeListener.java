/*
 * Turns settled swipes in the body-show pager into page loads when the user reaches the first or
 * last loaded post. It shares paging state with the activity. firstPosition is the absolute index
 * of pager item 0, currentPosition is derived from it, and loadingForward tells the loader which
 * way the list grows. Before a load the pager is disabled and this listener detached, so no page
 * events arrive while the load runs.
 */
package com.sollelix.sollelix;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.model.Post;

import us.fh.dating.R;

/**
 * Page-change listener for the body-show pager; only the scroll-state callback onPageScrollStateChanged does work.
 */
class BodyShowPageChangeListener implements ViewPager.OnPageChangeListener {
	final BodyShowViewPagerActivity activity;

	BodyShowPageChangeListener(BodyShowViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int page) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Edge checks run only once a swipe has settled.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			// The love count is refreshed for whichever post settled, whether or not a load
			// follows.
			Post post = activity.pagerAdapter
					.getPostAt(activity.viewPager.getCurrentItem());
			activity.updateLoveCount(post.getLoveCount());
			int size = activity.posts.size();
			// pageChanging is set on every idle settle, middle pages included.
			activity.pageChanging = true;
			if (activity.viewPager.getCurrentItem() == 0) {
				Log.e("", "firstPos:" + activity.firstPosition);
				// With one post, item 0 is both first and last, and only this branch runs.
				// Example: firstPosition 5 gives pre 4.
				activity.currentPosition = activity.firstPosition;
				// Modes 2 and 3 load in place, while modes 0, 1, 4 and 5 call loadPage. Any other
				// mode loads nothing at an edge.
				if (activity.loadMode == 3 || activity.loadMode == 2) {
					int pre = activity.currentPosition - 1;
					activity.loadingForward = false;
					if (pre < 1) {
						// Modes 2 and 3 skip the "first" toast for a single-post list. Modes 0, 1,
						// 4 and 5 always show it.
						if (size != 1) {
							Toast.makeText(
									activity,
									activity.getResources().getString(
											R.string.body_show_first_info),
									Toast.LENGTH_LONG).show();
						}
					} else {
						activity.viewPager.setEnabled(false);
						activity.viewPager.setOnPageChangeListener(null);
						activity.loadPageInPlace(pre);
					}
				} else if (activity.loadMode == 0 || activity.loadMode == 1
						|| activity.loadMode == 4 || activity.loadMode == 5) {
					int pre = activity.currentPosition - 1;
					activity.loadingForward = false;
					Log.e("", "pre:" + pre);
					if (pre < 1) {
						Toast.makeText(
								activity,
								activity.getResources().getString(
										R.string.body_show_first_info),
								Toast.LENGTH_LONG).show();
					} else {
						activity.viewPager.setEnabled(false);
						activity.viewPager.setOnPageChangeListener(null);
						activity.loadPage(pre);
					}
				}
			} else if (activity.viewPager.getCurrentItem() == size - 1) {
				// Example: firstPosition 5 with 10 posts gives currentPosition 14 and next 15.
				activity.currentPosition = (size + activity.firstPosition) - 1;
				if (activity.loadMode == 3 || activity.loadMode == 2) {
					int next = activity.currentPosition + 1;
					activity.loadingForward = true;
					activity.viewPager.setEnabled(false);
					activity.viewPager.setOnPageChangeListener(null);
					activity.loadPageInPlace(next);
				} else if (activity.loadMode == 0 || activity.loadMode == 1
						|| activity.loadMode == 4 || activity.loadMode == 5) {
					activity.loadingForward = true;
					int next = activity.currentPosition + 1;
					activity.viewPager.setEnabled(false);
					activity.viewPager.setOnPageChangeListener(null);
					activity.loadPage(next);
				}
			} else {
				// Middle pages only rebind the adapter to the current post list.
				activity.pagerAdapter.setData(activity.posts);
			}
		}
		// Every state is recorded, not only idle.
		activity.scrollState = state;
	}
}
