/*
 * Stores the fetched post as the activity's currentPost before rendering it; the click listeners
 * on that screen read currentPost.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.ProfileCallback;

class BodyShowDetailCallback extends ProfileCallback {
	final BodyShowActivity activity;

	BodyShowDetailCallback(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Post u) {
		activity.currentPost = u;
		activity.showPost(activity.currentPost);
	}
}
