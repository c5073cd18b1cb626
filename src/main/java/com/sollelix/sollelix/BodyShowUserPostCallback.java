/*
 * Takes the first post of a page from one user's list. The openNewPage flag decides whether that
 * post is rendered in place or passed to a fresh BodyShowActivity that replaces this one. Null or
 * empty replies change nothing.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.List;

import us.fh.dating.R;

/**
 * Shows the neighbouring post of the user's list, paging either way. Same as the everybody's-list
 * callback, but with WAY 4 and the user id passed along.
 */
class BodyShowUserPostCallback extends UserListCallback {
	final BodyShowActivity activity;

	/**
	 * The requested list index, which this class only forwards as POS.
	 */
	private final int position;

	BodyShowUserPostCallback(BodyShowActivity activity, int position) {
		this.activity = activity;

		this.position = position;
	}

	@Override
	public void onSuccess(List posts) {
		if (posts != null && !posts.isEmpty()) {
			if (activity.openNewPage) {
				// The post itself goes through the DataStore singleton, while the intent carries
				// only the position, the user id and the paging state.
				DataStore.getInstance().setCurrentPost((Post) posts.get(0));
				Intent intent = new Intent(activity,
						BodyShowActivity.class);
				intent.putExtra("WAY", 4);
				intent.putExtra("POS", position);
				intent.putExtra("USERID", activity.userId);
				intent.putExtra("currentUpItem", activity.currentUpItem);
				activity.startActivity(intent);

				// When false, the new screen slides in from the left and the old one out to the
				// right; when true, the directions are reversed.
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
