/*
 * On any message, tells the view listener registered in DataStore that the current partner has
 * loaded. Without a listener it does nothing.
 */
package com.sollelix.sollelix;

import android.os.Handler;
import android.os.Message;

import com.sollelix.sollelix.model.DataStore;

class ChatRefreshHandler extends Handler {
	final ChatActivity activity;

	ChatRefreshHandler(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (DataStore.getInstance().getViewListener() != null) {
			DataStore.getInstance().getViewListener().onLoaded(activity.partner);
		}
	}
}
