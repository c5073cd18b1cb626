package com.sollelix.sollelix.customview;

import android.app.Activity;

import com.sollelix.sollelix.listener.StringPairListener;

/**
 * Dialog asking for the old and the new password; both go to the listener, old first.
 */
public class PasswordDialog {

	public void show(Activity activity, String title, StringPairListener callback) {
	}

}
