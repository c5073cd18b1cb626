package com.sollelix.sollelix.customview;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog with a message, shown while a recording plays.
 */
public class PlaybackDialog extends ProgressDialog {

	public PlaybackDialog(Context context) {
		super(context);
	}

	/**
	 * Returned without showing; the caller shows and dismisses it around the playback.
	 */
	public static PlaybackDialog create(Context context, String message) {
		PlaybackDialog dialog = new PlaybackDialog(context);
		dialog.setMessage(message);
		return dialog;
	}
}
