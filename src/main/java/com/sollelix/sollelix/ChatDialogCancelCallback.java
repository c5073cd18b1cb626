/*
 * Cancel action for the reply-alert dialog; it only dismisses the dialog that the alert callback
 * built.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.RefreshListener;

class ChatDialogCancelCallback implements RefreshListener {
	final ChatReplyAlertCallback owner;

	ChatDialogCancelCallback(ChatReplyAlertCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		this.owner.activity.confirmDialog.dismiss();
	}
}
