/*
 * Forwards a click on the logout button to SettingActivity.logout, which sends the request.
 */
package com.sollelix.sollelix;

import android.view.View;

/**
 * Logs out from the settings page.
 */
class SettingLogoutClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingLogoutClickListener(SettingActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.logout();
	}
}
