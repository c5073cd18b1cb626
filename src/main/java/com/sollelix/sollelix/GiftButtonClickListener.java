/*
 * Opens the gift display screen for the post the pager shows, passing the post id as ID and 0 as
 * WAY.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.Post;

class GiftButtonClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;

	GiftButtonClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Post item = activity.posts.get(activity.viewPager.getCurrentItem());
		Intent mIntent = new Intent(activity, GiftDisplayActivity.class);
		// WAY 0 is the same value the guarded gift listener sends for a post.
		mIntent.putExtra("WAY", 0);
		mIntent.putExtra("ID", item.getBodyShowId());
		activity.startActivity(mIntent);
	}
}
