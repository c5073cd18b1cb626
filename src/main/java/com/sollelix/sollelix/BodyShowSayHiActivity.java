package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.LoadingDialog;

/**
 * Offers to greet the users nearby after a post is published, optionally anonymously; the ID
 * extra is the new post's id.
 */
public class BodyShowSayHiActivity extends BaseActivity {

	boolean anonymous;
	LoadingDialog progressDialog = new LoadingDialog();

	void sayHi() {
	}
}
