/*
 * Handles the image upload result for a body-show submission. On success it keeps the returned URL
 * when count is 1, then either submits at once or, if a voice clip was recorded, uploads the clip
 * next with type 4. On failure it closes the progress dialog and shows the message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.StatusCodeListener;
import com.sollelix.sollelix.manager.FileUploader;

class UpLoadBodyShowImageUploadCallback implements StatusCodeListener {
	
	final UpLoadBodyShowSubmitClickListener owner;
	
	UpLoadBodyShowImageUploadCallback(UpLoadBodyShowSubmitClickListener parent) {
		this.owner = parent;
	}
	
	@Override
	public void onStatusCode(boolean isSuccess, String message, int count) {
		if (isSuccess) {
			// With any other count, imageUrl keeps its earlier value.
			if (count == 1)
				owner.activity.imageUrl = message;
			if (!owner.activity.hasVoice) {
				owner.activity.submitBodyShow();
			} else {
				FileUploader.upload(owner.activity, owner.activity.voicePath, 4,
						new UpLoadBodyShowVoiceUploadCallback(this));
			}
		} else {
			owner.activity.progressDialog.dismiss();
			Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
