/*
 * Back-button handler for the camera screen. It closes the shared CameraManager before navigating
 * back, so the camera is closed first.
 */
package com.sollelix.sollelix;

import android.view.View;

import org.yanzi.camera.CameraManager;

class CameraBackClickListener implements View.OnClickListener {
	final CameraActivity activity;

	CameraBackClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CameraManager.getInstance().close();
		SolleLixApplication.getInstance().goBack();
	}
}
