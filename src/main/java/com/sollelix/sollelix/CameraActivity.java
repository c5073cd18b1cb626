package com.sollelix.sollelix;

import android.app.Activity;
import android.graphics.Point;

/**
 * Takes a picture for the screen that opened it; the WAY extra names that screen.
 */
public class CameraActivity extends BaseActivity {

	/**
	 * The part of the screen that CameraHandler updates: what 0 shows the preview, what 1 an error.
	 */
	interface CameraUi {
		void showPreview(Activity activity);

		void showError();
	}

	CameraUi cameraUi;

	int cameraMode;
	int cameraFacing;
	Point previewSize;

	/**
	 * The preview size for the requested width and height: the request itself, since CameraManager
	 * offers no list of supported sizes to match it against.
	 */
	Point computePreviewSize(int width, int height) {
		return new Point(width, height);
	}
}
