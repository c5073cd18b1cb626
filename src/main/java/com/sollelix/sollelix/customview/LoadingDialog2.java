package com.sollelix.sollelix.customview;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog with a message, shown while a recording plays.
 */
public class LoadingDialog2 extends ProgressDialog {

	public LoadingDialog2(Context context) {
		super(context);
	}

	public static LoadingDialog2 create(Context context, String message) {
		LoadingDialog2 dialog = new LoadingDialog2(context);
		dialog.setMessage(message);
		return dialog;
	}
}
