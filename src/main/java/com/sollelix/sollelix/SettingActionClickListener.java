package com.sollelix.sollelix;

import android.view.View;

/**
 * Runs the settings page's main action.
 */
class SettingActionClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingActionClickListener(SettingActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.performAction();
	}
}
