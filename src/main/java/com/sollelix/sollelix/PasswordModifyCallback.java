package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.StringPairListener;

/**
 * Receives the old and new password from the dialog and forwards both, in that order, to
 * modifyPassword.
 */
class PasswordModifyCallback implements StringPairListener {

	final SettingModifyPasswordClickListener activity;
	
	PasswordModifyCallback(SettingModifyPasswordClickListener parent) {
		this.activity = parent;
	}
	
	@Override
	public void onStringPair(String old, String news) {
		activity.activity.modifyPassword(old, news);					
	}
}
