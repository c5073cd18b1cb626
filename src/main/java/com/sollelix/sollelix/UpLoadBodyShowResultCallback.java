/*
 * Handles the list returned after a body show is submitted. It first asks DataStore's body-show
 * listener, if one is set, to refresh. For a non-empty list it then either sends a hello for the
 * first post when the say-hi preference is on, or opens the say-hi screen with that post's id. An
 * empty list just closes the dialog and the screen.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;
import com.sollelix.sollelix.operation.BodyShowPrefs;

import java.util.List;

class UpLoadBodyShowResultCallback extends UserListCallback {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowResultCallback(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(List posts) {
		if (DataStore.getInstance().getBodyShowListener() != null) {
			DataStore.getInstance().getBodyShowListener().onRefresh();
		}
		if (posts.size() > 0) {
			if (BodyShowPrefs.isSayHi(SolleLixApplication.getContext())) {
				// The progress dialog stays open here, and the hello callback dismisses it.
				activity.sayHello(((Post) posts.get(0)).getBodyShowId());
			}
			else {
				activity.progressDialog.dismiss();
				Intent intent = new Intent(activity, BodyShowSayHiActivity.class);
				intent.putExtra("ID", ((Post) posts.get(0)).getBodyShowId());
				activity.startActivity(intent);
				activity.finish();
			}
		} else {
			activity.progressDialog.dismiss();
			activity.finish();
		}
	}
}
