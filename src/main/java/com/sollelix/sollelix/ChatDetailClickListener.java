/*
 * Decides what a tap on the chat detail control opens, based on the signed-in user's profile
 * rating and VIP level.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.ShowFirstPrefs;

class ChatDetailClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatDetailClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserDetail myProfile = DataStore.getInstance().getUserProfile();
		if (myProfile != null) {
			// A rating of 80 or more with no VIP opens the VIP offer. Under 80, the profile form
			// opens while the show-first count is 0 or less, and the VIP offer opens otherwise. A
			// rating of 80 or more with VIP, or no profile at all, does nothing.
			if (myProfile.getProfileRating() >= 80
					&& myProfile.getVipLevel() <= 0) {
				activity.openVip();
			} else if (myProfile.getProfileRating() < 80) {
				int showFirst = ShowFirstPrefs.getShowFirstTime(SolleLixApplication.getContext());
				if (showFirst <= 0) {
					Intent intent = new Intent(activity, InputUserDetailActivity.class); 
					activity.startActivity(intent);
				} else {
					activity.openVip();
				}
			}
		}
	}
}
