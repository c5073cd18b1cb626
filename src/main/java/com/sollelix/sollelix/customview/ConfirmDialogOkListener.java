/*
 * Click handler for the confirm dialog's OK button: it closes the helper's current dialog and then
 * calls onDismiss on the caller's listener.
 */
package com.sollelix.sollelix.customview;

import android.view.View;

import com.sollelix.sollelix.listener.DismissListener;

class ConfirmDialogOkListener implements android.view.View.OnClickListener {
	private final DismissListener callback;
	final AlertDialogHelper owner;

	ConfirmDialogOkListener(AlertDialogHelper alertdialoghelper, DismissListener dismisslistener)
	{
		super();
		owner = alertdialoghelper;
		callback = dismisslistener;
	}

	public void onClick(View v)
	{
		owner.dialog.dismiss();
		callback.onDismiss();
	}
}
