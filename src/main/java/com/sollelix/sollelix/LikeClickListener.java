/*
 * Uses the same check as the like button listener: the post in view is liked only if its id is not
 * yet in the stored like history, and otherwise an already-liked toast appears.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.operation.BodyShowPrefs;

import us.fh.dating.R;

class LikeClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;

	LikeClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Post item = activity.posts.get(activity.viewPager.getCurrentItem());
		// The id is turned into a string because the like history stores ids as text.
		if (!BodyShowPrefs.isInHistory(item.getBodyShowId() + "", SolleLixApplication.getContext()))
			activity.likePost(item);
		else
			Toast.makeText(activity, activity.getResources().getString(R.string.body_show_list_liked), Toast.LENGTH_LONG).show();
	}
}
