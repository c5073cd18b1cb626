/*
 * Handles the reply to the say-hello request after an upload. It always closes the progress dialog
 * first. On success it shows a toast and finishes the screen; on failure it shows the server's
 * message and stays open.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class UpLoadBodyShowHelloCallback extends StatusMessageCallback {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowHelloCallback(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onSuccess(boolean isSuccess, String message) {
		activity.progressDialog.dismiss();
		if (isSuccess) {
			Toast.makeText(activity, activity.getResources().getString(R.string.bodyshow_hello_suc), Toast.LENGTH_LONG).show();
			activity.finish();
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
