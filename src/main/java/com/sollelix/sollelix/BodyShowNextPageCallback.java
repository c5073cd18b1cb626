package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.List;

import us.fh.dating.R;

/**
 * Loads the neighbouring post when paging forward. Same as the backward page, but with WAY 4 and
 * the user id passed along.
 */
class BodyShowNextPageCallback extends UserListCallback {
	final BodyShowActivity activity;

	private final int position;

	BodyShowNextPageCallback(BodyShowActivity activity, int position) {
		this.activity = activity;

		this.position = position;
	}

	@Override
	public void onSuccess(List users) {
		if (users != null && !users.isEmpty()) {
			// With openNewPage set, the post is passed through DataStore instead of the intent.
			if (activity.openNewPage) {
				DataStore.getInstance().setCurrentPost((Post) users.get(0));
				Intent intent = new Intent(activity,
						BodyShowActivity.class);
				intent.putExtra("WAY", 4);
				intent.putExtra("POS", position);
				intent.putExtra("USERID", activity.userId);
				intent.putExtra("currentUpItem", activity.currentUpItem);
				activity.startActivity(intent);

				if (!activity.reverseAnim) {
					activity.overridePendingTransition(R.anim.in_from_left,
							R.anim.out_to_right);
				} else {
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}

				activity.finish();
			} else {
				activity.currentPost = (Post) users.get(0);
				activity.showPost(activity.currentPost);
			}
		}
	}
}
