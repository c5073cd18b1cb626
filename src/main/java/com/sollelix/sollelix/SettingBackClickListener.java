/*
 * Closes the settings screen by finishing the activity when its back control is clicked.
 */
package com.sollelix.sollelix;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingBackClickListener(SettingActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
