package com.sollelix.sollelix.customview;

import android.view.View;

/**
 * Closes the dialog with no callback.
 */
class DialogCancelListener implements android.view.View.OnClickListener {
	final AlertDialogHelper owner;

	DialogCancelListener(AlertDialogHelper alertdialoghelper)
	{
		owner = alertdialoghelper;
	}

	public void onClick(View v)
	{
		owner.dialog.dismiss();
	}
}
