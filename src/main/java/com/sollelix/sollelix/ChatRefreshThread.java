/*
 * Thread that only posts message 0 to the activity's refresh handler.
 */
package com.sollelix.sollelix;

class ChatRefreshThread extends Thread {
	final ChatActivity activity;

	ChatRefreshThread(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.refreshHandler.sendEmptyMessage(0);
	}
}
