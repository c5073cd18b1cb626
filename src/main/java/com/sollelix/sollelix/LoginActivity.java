/*
 * Signs a user in with a numeric id and a password. onCreate wires focus, checkbox and button
 * listeners to helper classes. When LoginPrefs has a remembered non-zero id, it fills both fields
 * and restores both checkboxes. validateInput checks the fields and shows a toast naming the first
 * problem. login sends the id and password through the shared ApiClient, and LoginResultCallback
 * receives both along with the reply.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.LoginPrefs;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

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

	ApiClient client = new ApiClient(ApiEndpointsImpl.getInstance());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// An intent without the "WAY" extra gives 0.
		entryMode = getIntent().getIntExtra("WAY", 0);
		userIdInput = (EditText) findViewById(R.id.user_id_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		firstFieldLine = findViewById(R.id.first_field_line);
		secondFieldLine = findViewById(R.id.second_field_line);
		rememberCheckBox = (CheckBox) findViewById(R.id.remember_check);
		// Kept only as a local; after onCreate just its listener follows it.
		CheckBox autoLoginCheckBox = (CheckBox) findViewById(R.id.auto_login_check);
		userIdInput.setOnFocusChangeListener(new FirstFieldFocusListener(this));
		passwordInput.setOnFocusChangeListener(new SecondFieldFocusListener(this));
		rememberCheckBox.setOnCheckedChangeListener(new RememberPasswordCheckedListener(this));
		autoLoginCheckBox.setOnCheckedChangeListener(new AutoLoginCheckedListener(this));
		findViewById(R.id.login_button).setOnClickListener(new LoginSubmitClickListener(this));
		findViewById(R.id.close_button).setOnClickListener(new LoginCloseClickListener(this));
		findViewById(R.id.init_text).setOnClickListener(new LoginInitClickListener(this));
		findViewById(R.id.protocol_text).setOnClickListener(new ProtocolClickListener(this));
		// A remembered login fills the fields
		if (LoginPrefs.isRemember(this) && LoginPrefs.getUserId(this) != 0) {
			userIdInput.setText(String.valueOf(LoginPrefs.getUserId(this)));
			passwordInput.setText(LoginPrefs.getPassword(this));
			rememberCheckBox.setChecked(true);
			// Auto-login is restored only together with a remembered login.
			autoLoginCheckBox.setChecked(LoginPrefs.isAutoLogin(this));
		}
	}
	
	/**
	 * True when the id is a number and the password is not empty; otherwise says what is missing.
	 */
	public boolean validateInput() {
		String id = userIdInput.getText().toString().trim();
		// 0 means no problem; Android resource ids are never 0.
		int message = 0;
		// Checks run in order and only the first problem is reported. An id of "abc" with an empty
		// password reports the password, and whitespace-only input counts as empty.
		if (id.length() == 0) {
			message = R.string.login_id_empty;
		} else if (passwordInput.getText().toString().trim().length() == 0) {
			message = R.string.login_password_empty;
		} else {
			try {
				// The parsed value is discarded; this only checks that the id fits a long, so
				// "12a" or a 20-digit number shows login_id_number.
				Long.parseLong(id);
			} catch (NumberFormatException e) {
				message = R.string.login_id_number;
			}
		}
		if (message != 0) {
			Toast.makeText(this, getResources().getString(message), Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}
	
	public void login(long userId, String password) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.ID.toString(), userId);
		params.put(RequestParam.PASSWORD.toString(), password);
		// The callback gets the id and password that were sent.
		client.login(params, this, new LoginResultCallback(this, userId, password));
	}
	
}
