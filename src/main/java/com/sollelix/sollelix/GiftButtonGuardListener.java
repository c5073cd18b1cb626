/*
 * Opens the gift display screen for the pager's current post, just as the plain gift button
 * listener does, but only when that post is not null.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.Post;

class GiftButtonGuardListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;

	GiftButtonGuardListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Post item = activity.posts.get(activity.viewPager.getCurrentItem());
		// A null entry in posts leaves the click without effect.
		if (item != null) {
			Intent mIntent = new Intent(activity, GiftDisplayActivity.class);
			mIntent.putExtra("WAY", 0);
			mIntent.putExtra("ID", item.getBodyShowId());
			activity.startActivity(mIntent);
		}
	}
}
