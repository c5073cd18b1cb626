/*
 * Stop-button handler that ends recording through the shared CameraManager in the activity's
 * current camera mode.
 */
package com.sollelix.sollelix;

import android.view.View;

import org.yanzi.camera.CameraManager;

class CameraRecordStopClickListener implements View.OnClickListener {
	final CameraActivity activity;

	CameraRecordStopClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CameraManager.getInstance().stopRecording(activity.cameraMode);
	}
}
