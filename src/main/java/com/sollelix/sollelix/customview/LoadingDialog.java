package com.sollelix.sollelix.customview;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading indicator shown while a request or a download runs; one dialog at a time.
 */
public class LoadingDialog {
	private Dialog dialog;

	public void show(Context context) {
		// A dialog still showing is closed first, so only the newest one stays open.
		dismiss();
		dialog = new ProgressDialog(context);
		dialog.show();
	}

	/**
	 * Does nothing when no dialog is showing; clearing the field lets the next show start fresh.
	 */
	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
