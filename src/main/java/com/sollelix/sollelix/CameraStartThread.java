package com.sollelix.sollelix;

import org.yanzi.camera.CameraManager;

/**
 * Opens the camera off the main thread, then has the handler show the preview or the error.
 */
class CameraStartThread extends Thread {
	final CameraActivity activity;

	CameraStartThread(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			CameraManager.getInstance().open(activity);
			activity.cameraHandler.sendEmptyMessage(0);
		} catch (RuntimeException e) {
			activity.cameraHandler.sendEmptyMessage(1);
		}
	}
}
