/*
 * Back-button handler for the chat screen that finishes the activity.
 */
package com.sollelix.sollelix;

import android.view.View;

class ChatBackClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatBackClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
