/*
 * Handles the reply to a logout request from settings. On success it shows a toast, clears the
 * stored profile, sets an empty cookie and flags the saved login as logged out, then stops message
 * polling and opens the login screen. On failure it only shows the server's message.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.CookieStore;
import com.sollelix.sollelix.operation.LoginPrefs;

import us.fh.dating.R;

class SettingLogoutCallback extends StatusMessageCallback {
	
	final SettingActivity activity;
	
	SettingLogoutCallback(SettingActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onSuccess(boolean isSuccess, String message) {
		if (isSuccess) {
			Toast.makeText(activity, 
					activity.getResources().getString(R.string.setting_logout_suc), Toast.LENGTH_LONG)
					.show();
			DataStore.getInstance().setUserProfile(null);
			CookieStore.setCookie("", SolleLixApplication.getContext());
			LoginPrefs.setLogout(true, SolleLixApplication.getContext());
			// The member's screens close, and no messages are polled until the next login
			SolleLixApplication.getInstance().finishActivities();
			AppRunService.messageEnabled = false;
			MessageService.stop(SolleLixApplication.getContext());
			Intent goLoginIntent = new Intent(activity, LoginActivity.class);
			// This path passes WAY as 1 to the login screen.
			goLoginIntent.putExtra("WAY", 1);
			activity.startActivity(goLoginIntent);
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
