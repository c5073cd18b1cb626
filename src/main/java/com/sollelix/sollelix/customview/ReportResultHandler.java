/*
 * Handles the server's answer to a report request. A true flag shows an info dialog with the
 * report confirmation text, whose button only closes it. A false flag toasts the server's message.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class ReportResultHandler extends StatusMessageCallback {
	final ChatPopupMenu owner;
	private final Activity activity;

	ReportResultHandler(ChatPopupMenu chatpopupmenu, Activity activity)
	{
		owner = chatpopupmenu;
		this.activity = activity;
	}

	@Override
	public void onSuccess(boolean flag, String message)
	{
		if (flag)
			(new AlertDialogHelper()).showInfoDialog(activity, activity.getResources().getString(R.string.alert_tag_title ), activity.getResources().getString(R.string.alert_tag_info), new NoopConfirmListener(this));
		else
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		
	}
}
