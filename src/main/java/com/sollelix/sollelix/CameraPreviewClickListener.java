/*
 * Starts the camera preview on a tap.
 */
package com.sollelix.sollelix;

import android.graphics.Point;
import android.util.Log;
import android.view.View;

import org.yanzi.util.ScreenUtil;

class CameraPreviewClickListener implements View.OnClickListener {
	final CameraActivity activity;

	CameraPreviewClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Point screenSize = ScreenUtil.getScreenSize(activity);
		// The screen width is passed for both dimensions. The result lands in previewSize, which
		// CameraPreviewThread reads, so it must be set before the thread starts.
		activity.previewSize = activity.computePreviewSize(screenSize.x,
				screenSize.x);
		Log.e("", "");
		new CameraPreviewThread(this).start();
	}
}
