package com.sollelix.sollelix;

import com.sollelix.sollelix.net.RefreshCallback;

/**
 * Refresh callback that does nothing.
 */
class ChatEmptyCallback extends RefreshCallback {
	final ChatActivity activity;

	ChatEmptyCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}
}
