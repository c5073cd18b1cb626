/*
 * Starts voice recording on a long press. It sets isRecording and hasVoice, shows the recording
 * view and hint, and calls startRecording. Returning true consumes the press so no click follows.
 */
package com.sollelix.sollelix;

import android.view.View;

import us.fh.dating.R;

class UpLoadBodyShowLongClickListener implements View.OnLongClickListener {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowLongClickListener(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public boolean onLongClick(View v) {
		
		activity.isRecording = true;
		activity.hasVoice = true;
		activity.recordingView.setVisibility(View.VISIBLE);
		activity.recordHintText.setText(activity.getResources().getString(R.string.upload_show_loose));
		activity.startRecording();
		return true;
	}
}
