/*
 * Starts the CameraManager preview off the calling thread, using the preview size, mode and facing
 * stored on the activity reached through the listener.
 */
package com.sollelix.sollelix;

import org.yanzi.camera.CameraManager;

class CameraPreviewThread extends Thread {
	final CameraPreviewClickListener listener;

	CameraPreviewThread(CameraPreviewClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		CameraManager.getInstance()
				.startPreview(listener.activity.previewSize.x,
						listener.activity.previewSize.y,
						listener.activity.cameraMode,
						listener.activity.cameraFacing);
	}
}
