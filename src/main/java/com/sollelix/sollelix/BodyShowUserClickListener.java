/*
 * Opens the post author's user space, passing the post's user id as ID; it needs currentPost to be
 * set, since there is no null check.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class BodyShowUserClickListener implements View.OnClickListener {
	final BodyShowActivity activity;

	BodyShowUserClickListener(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, UserSpaceActivity.class);
		intent.putExtra("ID", activity.currentPost.getUserId());
		activity
				.startActivity(intent);
	}
}
