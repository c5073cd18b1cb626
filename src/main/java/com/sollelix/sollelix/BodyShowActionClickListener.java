/*
 * On click, attaches the activity's action helper and opens its action menu, but only once a post
 * is loaded and its recording URL is non-empty.
 */
package com.sollelix.sollelix;

import android.view.View;

class BodyShowActionClickListener implements View.OnClickListener {
	final BodyShowActivity activity;

	BodyShowActionClickListener(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.currentPost != null) {
			if (!activity.currentPost.getRecordingUrl().isEmpty()) {
				activity.actionHelper.attach(activity);
				activity
						.showActionMenu();
			}
		}
	}
}
