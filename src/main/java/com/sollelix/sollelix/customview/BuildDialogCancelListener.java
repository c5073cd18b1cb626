/*
 * Click handler for buildDialog's cancel button: it closes the helper's current dialog and then
 * calls onRefresh on the caller's listener.
 */
package com.sollelix.sollelix.customview;

import android.view.View;

import com.sollelix.sollelix.listener.RefreshListener;

class BuildDialogCancelListener implements android.view.View.OnClickListener {
	private final RefreshListener callback;
	final AlertDialogHelper owner;

	BuildDialogCancelListener(AlertDialogHelper alertdialoghelper, RefreshListener refreshlistener)
	{
		super();
		owner = alertdialoghelper;
		callback = refreshlistener;
	}

	public void onClick(View v)
	{
		owner.dialog.dismiss();
		callback.onRefresh();
	}
}
