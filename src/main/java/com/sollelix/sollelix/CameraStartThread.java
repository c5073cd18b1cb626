package com.sollelix.sollelix;

import org.yanzi.camera.CameraManager;

/**
 * Opens the camera off the main thread.
 */
class CameraStartThread extends Thread {
	final CameraActivity activity;

	CameraStartThread(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CameraManager.getInstance().open(activity);
	}
}
