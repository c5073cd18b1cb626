/*
 * Reports the result of sending a comment on a post in the pager. On success it shows a
 * confirmation, clears the comment box and reloads that post by id. On failure it shows the
 * server's message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class BodyShowViewPagerCommentResultCallback
		extends StatusMessageCallback
{
	final BodyShowViewPagerActivity activity;

	private final Post item;

	BodyShowViewPagerCommentResultCallback(BodyShowViewPagerActivity activity, Post item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onSuccess(boolean success, String message)
	{
		if (success) {
			Toast.makeText(activity, activity.getResources().getString(R.string.body_show_comment_suc), Toast.LENGTH_LONG).show();
			activity.commentEdit.setText("");
			// Fetching the post again lets the pager show the post as it stands after the comment.
			activity.refreshPost(item.getBodyShowId());
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
