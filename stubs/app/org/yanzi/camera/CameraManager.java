package org.yanzi.camera;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the yanzi camera library's CameraManager (org.yanzi.camera), which drives the
 * device camera. There is no camera device here, so it keeps only the state the calls imply
 * (opened, previewing, recording) and refuses a call made out of order, which lets
 * CameraActivity's code run its own path.
 */
public class CameraManager {

	private static final String TAG = "CameraManager";

	private static CameraManager instance;

	private boolean opened = false;
	private boolean previewing = false;
	private boolean recording = false;

	public static synchronized CameraManager getInstance() {
		if (instance == null) {
			instance = new CameraManager();
		}
		return instance;
	}

	public synchronized void open(Context context) {
		opened = true;
		Log.i(TAG, "open");
	}

	public synchronized void startPreview(int width, int height, int mode, int facing) {
		if (!opened) {
			throw new IllegalStateException("camera is not open");
		}
		previewing = true;
		Log.i(TAG, "preview " + width + "x" + height + ", mode " + mode + ", facing " + facing);
	}

	public synchronized void startRecording(int mode) {
		if (!previewing) {
			throw new IllegalStateException("camera preview is not running");
		}
		recording = true;
		Log.i(TAG, "recording, mode " + mode);
	}

	/**
	 * Stopping when nothing records does nothing, as with an idle recorder.
	 */
	public synchronized void stopRecording(int mode) {
		if (recording) {
			recording = false;
			Log.i(TAG, "stopped recording, mode " + mode);
		}
	}

	/**
	 * Stops recording and preview and releases the camera; safe to call when it is not open.
	 */
	public synchronized void close() {
		recording = false;
		previewing = false;
		opened = false;
		Log.i(TAG, "close");
	}
}
