/*
 * Receives the old and new passwords from the password dialog and hands them to the settings
 * screen's modifyPassword, reaching it through the click listener that opened the dialog.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.StringPairListener;

class PasswordModifyCallback implements StringPairListener {

	final SettingModifyPasswordClickListener clickListener;
	
	PasswordModifyCallback(SettingModifyPasswordClickListener parent) {
		this.clickListener = parent;
	}
	
	@Override
	public void onStringPair(String oldPassword, String newPassword) {
		clickListener.activity.modifyPassword(oldPassword, newPassword);					
	}
}
