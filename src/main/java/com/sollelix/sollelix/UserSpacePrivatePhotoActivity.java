/*
 * Shows another user's private photos, with a back button wired to PrivatePhotoBackClickListener.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.Window;

import us.fh.dating.R;

/**
 * Another user's private photos.
 */
public class UserSpacePrivatePhotoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_private_photo);
		findViewById(R.id.back).setOnClickListener(new PrivatePhotoBackClickListener(this));
	}
}
