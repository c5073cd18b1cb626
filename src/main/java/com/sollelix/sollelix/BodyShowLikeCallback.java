package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.BodyShowPrefs;

/**
 * Handles the result of a like request on the current post.
 */
class BodyShowLikeCallback extends StatusMessageCallback {
	final BodyShowActivity activity;

	BodyShowLikeCallback(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(boolean status, String message) {
		if (status) {
			// Duration 1 equals Toast.LENGTH_LONG.
			Toast
					.makeText(activity, "點贊成功", 1)
					.show();
			// Recording the post id in history marks it as already liked. The post is then
			// reloaded to show updated counts.
			BodyShowPrefs.addHistory(
					new StringBuilder(String.valueOf(activity.currentPost.getBodyShowId())).toString(),
					SolleLixApplication.getContext());
			activity.loadBodyShow(activity.currentPost.getBodyShowId());
		} else {
			Toast
					.makeText(
							activity,
							message,
							1).show();
		}
	}
}
