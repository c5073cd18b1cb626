package com.sollelix.sollelix;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Login with user id and password.
 */
public class LoginActivity extends BaseActivity {
	
	int entryMode; // 1 when opened by logout; closing then goes back to InitActivity
	
	EditText userIdInput;
	EditText passwordInput;
	View firstFieldLine;
	View secondFieldLine;
	CheckBox rememberCheckBox;
	
	long userId;
	String password;
	boolean rememberPassword;
	boolean autoLogin;
	
	/**
	 * True when the id is a number and the password is not empty.
	 */
	public boolean validateInput() {
		String id = userIdInput.getText().toString().trim();
		if (id.length() == 0 || passwordInput.getText().toString().trim().length() == 0) {
			return false;
		}
		try {
			Long.parseLong(id);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}
	
	public void login(long userId, String password) {
	}
	
}
