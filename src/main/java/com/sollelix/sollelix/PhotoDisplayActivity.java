package com.sollelix.sollelix;

import android.view.View;

/**
 * One photo full screen; URL holds its address.
 */
public class PhotoDisplayActivity extends BaseActivity {
	/**
	 * Shows the placeholder while the photo loads or after it fails.
	 */
	View rootView;
	int errorTextId;
}
