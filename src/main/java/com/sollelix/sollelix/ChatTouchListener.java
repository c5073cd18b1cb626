/*
 * Watches touches on the voice button to finish a recording.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.manager.FileUploader;

class ChatTouchListener implements View.OnTouchListener {
	final ChatActivity activity;

	ChatTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("chatvoice", "event.getAction() = " + event.getAction());
		switch (event.getAction()) {
		// A release uploads the recording; a cancel stops without uploading.
		case MotionEvent.ACTION_UP:
			// A release does nothing unless the long press set isRecording. After stopping, only a
			// file that exists and is not empty is uploaded, as type 6 to the partner. The loading
			// dialog is shown before the upload.
			if (activity.isRecording) {
				activity.stopRecording();
				Log.e("", "upsound:1");
				boolean fileExists = FileUtils
						.fileExists(activity.voiceFile);
				if (fileExists
						&& FileUtils.getFileSize(activity.voiceFile) > 0) {
					activity.loadingDialog.show(activity);
					Log.e("", "upsound:2");
					FileUploader.sendVoice(activity, activity.voiceFile, 6,
							activity.partner.getUserId(),
							new ChatUploadVoiceCallback(this));
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			activity.stopRecording();
			break;
        default:
            break;
		}
		// Returning false leaves the event unconsumed, so the view's own long-click detection
		// still receives it.
		return false;
	}
}
