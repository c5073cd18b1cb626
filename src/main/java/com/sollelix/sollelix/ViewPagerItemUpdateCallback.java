package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.ProfileCallback;

/**
 * Puts a reloaded post into the pager at the page now shown.
 */
class ViewPagerItemUpdateCallback extends ProfileCallback
{
	final BodyShowViewPagerActivity activity;

	ViewPagerItemUpdateCallback(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Post profile)
	{
		// Assumes the current page is still the one that was refreshed.
		activity.posts.set(activity.viewPager.getCurrentItem(), profile);
		activity.pagerAdapter.refreshItem(activity.posts, Long.valueOf(profile.getBodyShowId()));
	}
}
