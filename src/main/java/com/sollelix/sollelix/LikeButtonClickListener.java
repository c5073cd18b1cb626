/*
 * Likes the post the pager shows unless its id is already in the stored like history. If it is
 * already there, the listener only shows an already-liked toast.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.operation.BodyShowPrefs;

import us.fh.dating.R;

class LikeButtonClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;

	LikeButtonClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Post item = activity.posts.get(activity.viewPager.getCurrentItem());
		// The history is keyed by the id as text and is written only when a like succeeds, so a
		// tap made before the reply arrives is not blocked here.
		if (!BodyShowPrefs.isInHistory(item.getBodyShowId() + "", SolleLixApplication.getContext()))
			activity.likePost(item);
		else
			Toast.makeText(activity, activity.getResources().getString(R.string.body_show_list_liked), Toast.LENGTH_LONG).show();
	}
}
