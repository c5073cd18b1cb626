/*
 * Handles the server's reply to a like. On success it records the post id in the like history,
 * which makes the like listeners refuse that post later, and reloads the post. On failure it shows
 * the returned message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.BodyShowPrefs;

import us.fh.dating.R;

class LikeResultCallback
		extends StatusMessageCallback
{
	final BodyShowViewPagerActivity activity;

	private final Post item;

	LikeResultCallback(BodyShowViewPagerActivity activity, Post item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onSuccess(boolean success, String message)
	{
		if (success) {
			Toast.makeText(activity, activity.getResources().getString(R.string.body_show_list_like_successful), Toast.LENGTH_LONG).show();
			// History is written only on success, so a like that failed can be tried again.
			BodyShowPrefs.addHistory(item.getBodyShowId() + "", SolleLixApplication.getContext());
			activity.refreshPost(item.getBodyShowId());
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
