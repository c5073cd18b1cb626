/*
 * Handles the server's answer to a delete request. A true flag shows the success toast and then
 * calls the ActionListener. Otherwise it toasts the server's message, and the listener is not
 * called.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.widget.Toast;

import com.sollelix.sollelix.listener.ActionListener;
import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class DeleteResultHandler extends StatusMessageCallback {
	private final ActionListener callback;
	final DeletePopupWindow owner;
	private final Activity activity;

	DeleteResultHandler(DeletePopupWindow deletepopupwindow, Activity activity, ActionListener actionlistener)
	{
		owner = deletepopupwindow;
		this.activity = activity;
		callback = actionlistener;
	}

	@Override
	public void onSuccess(boolean flag, String message)
	{
		if (flag)
		{
			Toast.makeText(activity, activity.getResources().getString(R.string.delete_dialog_delete_suc), Toast.LENGTH_LONG).show();
			callback.onAction();
		} else
		{
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
