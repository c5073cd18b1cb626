/*
 * Handles the server's reply to a like. On success it shows a toast, adds the post's id as a
 * string to the BodyShowPrefs history and re-fetches the post by id. On failure it shows the
 * server's message as a toast.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.BodyShowPrefs;

class BodyShowLikeCallback extends StatusMessageCallback {
	final BodyShowActivity activity;

	BodyShowLikeCallback(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(boolean status, String message) {
		if (status) {
			Toast
					.makeText(activity, "點贊成功", Toast.LENGTH_LONG)
					.show();
			BodyShowPrefs.addHistory(
					String.valueOf(activity.currentPost.getBodyShowId()),
					SolleLixApplication.getContext());
			activity.loadBodyShow(activity.currentPost.getBodyShowId());
		} else {
			Toast
					.makeText(
							activity,
							message,
							Toast.LENGTH_LONG).show();
		}
	}
}
