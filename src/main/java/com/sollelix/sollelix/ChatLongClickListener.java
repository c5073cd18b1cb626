/*
 * Long-press handler that marks the chat as recording and starts voice capture, consuming the
 * press.
 */
package com.sollelix.sollelix;

import android.view.View;

class ChatLongClickListener implements View.OnLongClickListener {
	final ChatActivity activity;

	ChatLongClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.isRecording = true;
		activity.startRecording();
		return true;
	}
}
