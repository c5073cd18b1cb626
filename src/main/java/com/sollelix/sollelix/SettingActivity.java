package com.sollelix.sollelix;

/**
 * Settings: modify password, protocol, logout.
 */
public class SettingActivity extends BaseActivity {
	
	public void performAction() {
	}
	
	public void modifyPassword(String oldPassword, String newPassword) {
	}
	
}
