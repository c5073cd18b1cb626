/*
 * Focus listener for the chat input; focus changes arrive but cause no action.
 */
package com.sollelix.sollelix;

import android.view.View;

class ChatFocusListener implements View.OnFocusChangeListener {
	final ChatActivity activity;

	ChatFocusListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}
