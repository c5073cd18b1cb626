/*
 * Click handler for the confirm dialog's cancel button. It only closes the helper's current
 * dialog.
 */
package com.sollelix.sollelix.customview;

import android.view.View;

class ConfirmDialogCancelListener implements android.view.View.OnClickListener {
	final AlertDialogHelper owner;

	ConfirmDialogCancelListener(AlertDialogHelper alertdialoghelper)
	{
		owner = alertdialoghelper;
	}

	public void onClick(View v)
	{
		owner.dialog.dismiss();
	}
}
