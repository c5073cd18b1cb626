/*
 * Confirm action for the reply-alert dialog.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.DismissListener;
import com.sollelix.sollelix.operation.ReplyGoToPrefs;

class ChatDialogConfirmCallback implements DismissListener {
	final ChatReplyAlertCallback owner;

	ChatDialogConfirmCallback(ChatReplyAlertCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		this.owner.activity.confirmDialog.dismiss();
		// The reply-go-to flag is cleared both on the activity and in ReplyGoToPrefs. The chat is
		// then reloaded on a separate thread.
		this.owner.activity.replyGoTo = false;
		ReplyGoToPrefs.setReplyGoTo(false, SolleLixApplication.getContext());
		this.owner.activity.onReplyAlertConfirmed();
		new ChatDismissThread(this).start();
	}
}
