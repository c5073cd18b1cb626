/*
 * Reloads the chat on a background thread after the reply alert is confirmed.
 */
package com.sollelix.sollelix;

class ChatDismissThread extends Thread {
	final ChatDialogConfirmCallback callback;

	ChatDismissThread(ChatDialogConfirmCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		this.callback.owner.activity.reloadChat();
	}
}
