/*
 * Runs when the reply alert's settings arrive from the server.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.net.ReplyAlertCallback;
import com.sollelix.sollelix.customview.AlertDialogHelper;

/**
 * Saves the reply alert's id and builds its confirm dialog; nothing happens on failure.
 */
class ChatReplyAlertCallback extends ReplyAlertCallback {
	final ChatActivity activity;

	ChatReplyAlertCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(boolean success, String id, String text,
			String reason, String okKey, String noKey) {
		if (success) {
			activity.replyAlertId = id;
			AlertDialogHelper dialogHelper = new AlertDialogHelper();
			// The dialog is only built here, not shown; ChatVipCallback shows it later. Both of
			// its buttons act on this stored dialog through the owner reference.
			activity.confirmDialog = dialogHelper.buildDialog(
					activity, text, reason, okKey, noKey,
					new ChatDialogConfirmCallback(this),
					new ChatDialogCancelCallback(this));
		}
		Log.e("创建", "创建完成");
	}
}
