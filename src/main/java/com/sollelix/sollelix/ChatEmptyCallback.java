/*
 * ReplyGoClickCallback whose refresh callback has no effect.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.net.ReplyGoClickCallback;

class ChatEmptyCallback extends ReplyGoClickCallback {
	final ChatActivity activity;

	ChatEmptyCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}
}
