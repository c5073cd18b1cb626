/*
 * Back-button handler for the album screen that hands navigation to the application's shared
 * goBack call.
 */
package com.sollelix.sollelix;

import android.view.View;

class AlbumBackClickListener implements View.OnClickListener {
	final AlbumActivity activity;

	AlbumBackClickListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SolleLixApplication.getInstance().goBack();
	}
}
