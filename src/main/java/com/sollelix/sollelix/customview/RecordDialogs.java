package com.sollelix.sollelix.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import us.fh.dating.R;

/**
 * Builds the voice record dialog: its one button gets the long-press listener and the touch
 * listener, which ends the recording on release.
 */
public class RecordDialogs {

	/**
	 * Returns the dialog without showing it.
	 */
	public static Dialog create(Context context, View.OnLongClickListener longClickListener,
			View.OnTouchListener touchListener) {
		Dialog dialog = new Dialog(context, R.style.myDialogTheme);
		Button recordButton = new Button(context);
		recordButton.setText(R.string.mine_record);
		recordButton.setOnLongClickListener(longClickListener);
		// The touch listener must return false on press, or the button never sees the long press;
		// it also gets the release.
		recordButton.setOnTouchListener(touchListener);
		dialog.setContentView(recordButton);
		return dialog;
	}

}
