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
	public void onSuccess(Post post)
	{
		for (int i = 0; i < activity.posts.size(); i++) {
			if (activity.posts.get(i).getBodyShowId() == post.getBodyShowId()) activity.posts.set(i, post);
		}
		activity.pagerAdapter.refreshItem(activity.posts, Long.valueOf(post.getBodyShowId()));
		activity.showLoveCount();
	}
}
