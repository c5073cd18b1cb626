package com.sollelix.sollelix;

import android.widget.TextView;

import com.sollelix.sollelix.customview.LoadingDialog;

/**
 * The daily hello: sends a chosen number of hellos at once.
 */
public class EverydayHelloActivity extends BaseActivity {

	TextView countText;
	TextView infoText;
	int helloCount;
	LoadingDialog progressDialog = new LoadingDialog();

	public void sendHello() {
	}
}
