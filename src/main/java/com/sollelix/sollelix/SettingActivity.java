/*
 * Sets up the settings screen's four buttons, each with a listener given this activity. logout and
 * modifyPassword send the requests. Their results go to SettingLogoutCallback and
 * SettingModifyPasswordCallback, which act on this activity.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.Window;

import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * Settings: modify password, protocol, logout.
 */
public class SettingActivity extends BaseActivity {
	
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	
	/** Logs out; SettingLogoutCallback then forgets the login and opens the login screen. */
	public void logout() {
		apiClient.logout(this, new SettingLogoutCallback(this));
	}
	
	// The password asked for, kept for the next login once the server takes it
	String newPassword;

	public void modifyPassword(String oldPassword, String newPassword) {
		// Stored before the request goes out, so it is on the activity when the answer arrives. A
		// second call before that answer replaces it with the newer password.
		this.newPassword = newPassword;
		Map params = new HashMap();
		params.put(RequestParam.OLDPASSWORD.toString(), oldPassword);
		// Both passwords go to the server as given, with no check here that they are non-empty or
		// differ.
		params.put(RequestParam.NEWPASSWORD.toString(), newPassword);
		apiClient.modifyPassword(params, this, new SettingModifyPasswordCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		SolleLixApplication.getInstance().addActivity(this);
		
		findViewById(R.id.back).setOnClickListener(new SettingBackClickListener(this));
		findViewById(R.id.modify_password).setOnClickListener(new SettingModifyPasswordClickListener(this));
		findViewById(R.id.protocol).setOnClickListener(new SettingProtocolClickListener(this));
		findViewById(R.id.logout).setOnClickListener(new SettingLogoutClickListener(this));
	}
	
}
