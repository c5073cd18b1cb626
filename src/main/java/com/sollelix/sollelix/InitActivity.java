package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.LoginTypePopup;

/**
 * First screen: protocol checkbox and login buttons, which open the login type popup.
 */
public class InitActivity extends BaseActivity {
	
	/**
	 * Intent extra carrying the entry mode; LoginActivity passes 1 when it sends the user back here.
	 */
	public static final String EXTRA_MODE = "WAY";
	
	boolean protocolAgreed; // protocol checkbox state
	int loginType; // 0 or 1, the last login button tapped
	
	LoginTypePopup popup;
	View.OnClickListener popupArg; // click listener of the popup items
	
	public void onLoginFailed() {
	}
	
}
