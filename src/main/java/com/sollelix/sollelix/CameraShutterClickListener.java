/*
 * Shutter handler that starts recording through the shared CameraManager in the activity's current
 * camera mode.
 */
package com.sollelix.sollelix;

import android.view.View;

import org.yanzi.camera.CameraManager;

class CameraShutterClickListener implements View.OnClickListener {
	final CameraActivity activity;

	CameraShutterClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CameraManager.getInstance().startRecording(activity.cameraMode);
	}
}
