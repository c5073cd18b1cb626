/*
 * Uses only the first post of the returned list. The activity's openNewPage flag decides whether
 * that post is rendered in the current activity or handed to a fresh BodyShowActivity that
 * replaces it. A null or empty list changes nothing.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.util.Log;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.List;

import us.fh.dating.R;

/**
 * Shows the neighbouring post of everybody's list, paging either way.
 */
class BodyShowHomePostCallback extends UserListCallback {

	final BodyShowActivity activity;

	/**
	 * This is the list index that was requested; this class only forwards it to the next activity
	 * as POS.
	 */
	private final int position;

	BodyShowHomePostCallback(BodyShowActivity activity, int position) {
		this.activity = activity;

		this.position = position;
	}

	@Override
	public void onSuccess(List posts) {
		Log.e("", "bodyshow page:" + position + ":" + (posts != null ? posts.size() : 0));

		if (posts != null && !posts.isEmpty()) {
			if (activity.openNewPage) {
				// The post is handed over through the DataStore singleton, not as an intent extra.
				DataStore.getInstance().setCurrentPost((Post) posts.get(0));
				Intent intent = new Intent(activity,
						BodyShowActivity.class);
				intent.putExtra("WAY", 2);
				intent.putExtra("POS", position);
				intent.putExtra("currentUpItem", activity.currentUpItem);
				activity.startActivity(intent);

				// When false, the new screen slides in from the left; when true, it slides in from
				// the right.
				if (!activity.reverseAnim) {
					activity.overridePendingTransition(R.anim.in_from_left,
							R.anim.out_to_right);
				} else {
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}

				activity.finish();
			} else {
				activity.currentPost = (Post) posts.get(0);
				activity.showPost(activity.currentPost);
			}
		}
	}
}
