package com.sollelix.sollelix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import org.yanzi.camera.CameraManager;

import us.fh.dating.R;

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

	/**
	 * Set in onCreate before the camera thread starts, so updates from CameraHandler find it.
	 */
	CameraUi cameraUi;

	/**
	 * The shutter and stop buttons both pass this field to CameraManager, so they use the same
	 * mode.
	 */
	int cameraMode;
	int cameraFacing;
	Point previewSize;

	CameraHandler cameraHandler = new CameraHandler(this);
	View previewView;
	// the WAY of the opener, handed on to the album as its upload type
	int way;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		SolleLixApplication.getInstance().addActivity(this);
		way = getIntent().getIntExtra("WAY", 0);
		previewView = findViewById(R.id.camera_preview);
		previewView.setOnClickListener(new CameraPreviewClickListener(this));
		findViewById(R.id.back).setOnClickListener(new CameraBackClickListener(this));
		findViewById(R.id.camera_shutter).setOnClickListener(new CameraShutterClickListener(this));
		findViewById(R.id.camera_stop).setOnClickListener(new CameraRecordStopClickListener(this));
		findViewById(R.id.camera_album).setOnClickListener(v -> {
			Intent intent = new Intent(this, AlbumActivity.class);
			// The album gets the same WAY this screen was opened with.
			intent.putExtra("WAY", way);
			startActivity(intent);
		});
		cameraUi = new CameraUi() {
			@Override
			public void showPreview(Activity activity) {
				previewView.setVisibility(View.VISIBLE);
				// performClick runs the click listener set on the preview, as if tapped.
				previewView.performClick();
			}

			@Override
			public void showError() {
				Toast.makeText(CameraActivity.this, R.string.camera_error, Toast.LENGTH_LONG).show();
			}
		};
		// The camera is opened off the UI thread.
		new CameraStartThread(this).start();
	}

	@Override
	protected void onDestroy() {
		// Closed here as well, so the camera is released however the screen is left.
		CameraManager.getInstance().close();
		super.onDestroy();
	}

	/**
	 * The preview size for the requested width and height: the request itself, since CameraManager
	 * offers no list of supported sizes to match it against.
	 */
	Point computePreviewSize(int width, int height) {
		// For example, a request of 1280 by 720 gives a Point of 1280 by 720.
		return new Point(width, height);
	}
}
