/*
 * Main-thread handler for camera start results: message 0 shows the preview, message 1 shows the
 * error view, and other codes are ignored.
 */
package com.sollelix.sollelix;

import android.os.Handler;
import android.os.Message;

class CameraHandler extends Handler {
	final CameraActivity activity;

	CameraHandler(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.cameraUi.showPreview(activity);
		} else if (msg.what == 1) {
			activity.cameraUi.showError();
		}
	}
}
