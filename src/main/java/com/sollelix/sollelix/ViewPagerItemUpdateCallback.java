package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.ProfileCallback;

/**
 * Puts a reloaded post into the pager where the post with its id stands.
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
		for (int i = 0; i < activity.posts.size(); i++) {
			if (activity.posts.get(i).getBodyShowId() == profile.getBodyShowId()) activity.posts.set(i, profile);
		}
		activity.pagerAdapter.refreshItem(activity.posts, Long.valueOf(profile.getBodyShowId()));
		activity.showLoveCount();
	}
}
