/*
 * Last upload step, reaching the activity through the image callback's owner. On success it stores
 * the returned voice URL and submits the body show.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.StatusCodeListener;

class UpLoadBodyShowVoiceUploadCallback implements StatusCodeListener {
	
	final UpLoadBodyShowImageUploadCallback owner;
	
	UpLoadBodyShowVoiceUploadCallback(UpLoadBodyShowImageUploadCallback parent) {
		this.owner = parent;
	}
	
	@Override
	public void onStatusCode(boolean isSuccess, String message, int count) {
		if (isSuccess) {
			owner.owner.activity.voiceUrl = message;
			owner.owner.activity.submitBodyShow();
		} else {
			// On failure, nothing is submitted and the progress dialog closes.
			owner.owner.activity.progressDialog.dismiss();
			Toast.makeText(owner.owner.activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
