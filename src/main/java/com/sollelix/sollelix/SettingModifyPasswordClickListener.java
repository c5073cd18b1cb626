/*
 * When clicked, opens the password dialog with the modify-password title. The dialog reports the
 * two entered passwords to a PasswordModifyCallback, which forwards them to the settings activity.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.PasswordDialog;

import us.fh.dating.R;

class SettingModifyPasswordClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingModifyPasswordClickListener(SettingActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
        PasswordDialog dialog = new PasswordDialog();  
        dialog.show(activity, activity.getResources().getString(R.string.setting_modify_password), new PasswordModifyCallback(this));
	}
}
