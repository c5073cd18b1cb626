package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollelix.sollelix.listener.StringPairListener;

import us.fh.dating.R;

/**
 * Dialog asking for the old and the new password; both go to the listener, old first.
 */
public class PasswordDialog {

	public void show(Activity activity, String title, final StringPairListener callback) {
		final Dialog dialog = new Dialog(activity, R.style.myDialogTheme);
		// Inflated without a parent; the theme given to the dialog above sets its frame.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null);
		((TextView) view.findViewById(R.id.title)).setText(title);
		final EditText oldPassword = (EditText) view.findViewById(R.id.old_password);
		final EditText newPassword = (EditText) view.findViewById(R.id.new_password);
		view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closed before the callback runs. Cancelling with the back key closes the dialog
				// without ever calling the listener.
				dialog.dismiss();
				// trimmed as the login screen trims what is typed
				callback.onStringPair(oldPassword.getText().toString().trim(), newPassword.getText().toString().trim());
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

}
