/*
 * Handles the server's reply to a password change. On success it shows a toast and stores the new
 * password for the remembered login when the saved user id matches the current one. If the reply
 * carries a user, it also replaces the stored profile and broadcasts a refresh action. On failure
 * it shows the server's message.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ResultCallback;
import com.sollelix.sollelix.operation.LoginPrefs;

import us.fh.dating.R;

/**
 * Handles the reply to a password change.
 */
class SettingModifyPasswordCallback extends ResultCallback {
	
	final SettingActivity activity;
	
	SettingModifyPasswordCallback(SettingActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onSuccess(boolean isSuccess, String message, UserDetail currentUser) {
		if (isSuccess) {
			Toast.makeText(activity, 
					activity.getResources().getString(R.string.setting_modify_suc), Toast.LENGTH_LONG)
					.show();
			// kept for the remembered login only when it is this member's
			if (LoginPrefs.getUserId(SolleLixApplication.getContext()) == SolleLixApplication.getInstance().getCurrentUserId()) {
				// newPassword is read from the activity, so it must be set there before the
				// request is sent.
				LoginPrefs.setPassword(activity.newPassword, SolleLixApplication.getContext());
			}
			if (currentUser != null) {
				DataStore.getInstance().setUserProfile(currentUser);
				Intent intent = new Intent("com.sollelix.sollelix.REFRESH");
	            activity.sendBroadcast(intent);
			}
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
