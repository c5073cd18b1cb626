package com.sollelix.sollelix;

import android.view.View;

import org.yanzi.camera.CameraManager;

/**
 * Stops recording in the activity's current camera mode.
 */
class CameraSecondaryClickListener implements View.OnClickListener {
	final CameraActivity activity;

	CameraSecondaryClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CameraManager.getInstance().stopRecording(activity.cameraMode);
	}
}
