package com.sollelix.sollelix;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.sollelix.sollelix.customview.LoginTypePopup;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.LoginPrefs;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * First screen: protocol checkbox and login buttons, which open the login type popup.
 */
public class InitActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Intent extra carrying the entry mode; LoginActivity passes 1 when it sends the user back here.
	 */
	public static final String EXTRA_MODE = "WAY";
	
	boolean protocolAgreed; // protocol checkbox state
	int loginType; // 0 or 1, the last login button tapped
	
	LoginTypePopup popup;
	View.OnClickListener popupArg; // click listener of the popup items

	ApiClient client = new ApiClient(ApiEndpointsImpl.getInstance());
	Map<String, Object> params = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_init);
		// The activity itself handles the popup item clicks in onClick.
		popupArg = this;
		CheckBox protocolCheck = (CheckBox) findViewById(R.id.protocol_check);
		protocolCheck.setOnCheckedChangeListener(new ProtocolCheckListener(this));
		// Read once here; later changes arrive through ProtocolCheckListener.
		protocolAgreed = protocolCheck.isChecked();
		findViewById(R.id.protocol_text).setOnClickListener(new ProtocolClickListener(this));
		findViewById(R.id.man_button).setOnClickListener(new ManButtonClickListener(this));
		findViewById(R.id.woman_button).setOnClickListener(new WomanButtonClickListener(this));
		findViewById(R.id.login_text).setOnClickListener(new InitLoginClickListener(this));
		// A remembered login logs in again, unless the user logged out or came back here on purpose
		long userId = LoginPrefs.getUserId(this);
		// password must be non-null, since length() is called on it when the earlier checks pass.
		String password = LoginPrefs.getPassword(this);
		if (getIntent().getIntExtra(EXTRA_MODE, 0) != 1 && !LoginPrefs.isLogout(this)
				&& LoginPrefs.isAutoLogin(this) && LoginPrefs.isRemember(this) && userId != 0 && password.length() > 0) {
			// params is shared with onClick, so it is cleared before each request.
			params.clear();
			params.put(RequestParam.ID.toString(), userId);
			params.put(RequestParam.PASSWORD.toString(), password);
			client.login(params, this, new AutoLoginCallback(this));
		}
	}

	// The popup's items: a new account of the chosen gender, or the account of this device
	@Override
	public void onClick(View view) {
		popup.dismiss();
		params.clear();
		// Any other view id only closes the popup.
		if (view.getId() == R.id.register_button) {
			params.put(RequestParam.GENDER.toString(), loginType);
			client.register(params, this, new LoginSuccessCallback(this));
		} else if (view.getId() == R.id.device_button) {
			// ANDROID_ID identifies this device to the server, sent together with the gender.
			params.put(RequestParam.DEVICEID.toString(),
					Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
			params.put(RequestParam.GENDER.toString(), loginType);
			client.loginDevice(params, this, new InitDeviceLoginCallback(this));
		}
	}
	
	/**
	 * popup may still be null if no login button has opened it.
	 */
	public void onLoginFailed() {
		if (popup != null) {
			popup.dismiss();
		}
	}
	
}
