/*
 * When clicked, starts the protocol screen on top of settings without finishing settings, so Back
 * returns to it.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class SettingProtocolClickListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingProtocolClickListener(SettingActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ProtocolActivity.class);
		activity.startActivity(intent);
	}
}
