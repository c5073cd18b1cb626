/*
 * Stops voice recording on MineActivity when the finger lifts or the gesture is cancelled. On
 * lift, the recorded file is uploaded with type code 3 only if it exists and is non-empty, and
 * VoiceUploadCallback handles the result. A cancel stops recording without uploading. Other
 * actions are only logged.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.operation.FileUtils;

class VoiceTouchListener implements View.OnTouchListener {

	final MineActivity owner;

	VoiceTouchListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("jdoe", "event.getAction() = " + event.getAction());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			Log.e("", "upupupupup");
			owner.stopVoiceRecording();
            // A missing or zero-length file is not uploaded.
            if(FileUtils.fileExists(owner.audioFilePath)
            		&& FileUtils.getFileSize(
                            owner.audioFilePath) > 0){
                 FileUploader.upload(owner.activity, owner.audioFilePath, 3,
                                    new VoiceUploadCallback(
                                            VoiceTouchListener.this));
            }
			break;
		case MotionEvent.ACTION_CANCEL:
			owner.stopVoiceRecording();
			break;
		case MotionEvent.ACTION_OUTSIDE:
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			break;
		case MotionEvent.ACTION_POINTER_UP:
			break;
		}
		// Returning false lets the view's own onTouchEvent run; this listener receives ACTION_UP
		// only if that handling consumes the down event.
		return false;
	}
}
