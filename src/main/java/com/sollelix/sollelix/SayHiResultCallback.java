/*
 * Handles the reply to a say-hi request. It always dismisses the progress dialog first. On success
 * it shows a toast, stores whether the greeting was anonymous and closes the screen. On failure it
 * shows the returned message and keeps the screen open.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.BodyShowPrefs;

import us.fh.dating.R;

class SayHiResultCallback extends StatusMessageCallback
{
	final BodyShowSayHiActivity activity;

	SayHiResultCallback(BodyShowSayHiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(boolean success, String message)
	{
		activity.progressDialog.dismiss();
		if (success) {
			Toast.makeText(activity, activity.getResources().getString(R.string.bodyshow_hello_suc), Toast.LENGTH_LONG).show();
			BodyShowPrefs.setSayHi(activity.anonymous, SolleLixApplication.getContext());
			activity.finish();
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
