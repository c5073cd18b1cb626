/*
 * Reacts to a progress code. Type 0 shows the reply-alert dialog if ChatReplyAlertCallback has
 * built one. Type 1 opens VipActivity with WAY and LEVEL both 1. Other types do nothing.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.listener.ProgressListener;

class ChatVipCallback implements ProgressListener {
	final ChatActivity activity;

	ChatVipCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int type) {
		if (type == 0) {
			if (activity.confirmDialog != null) {
				activity.confirmDialog.show();
			}
		} else if (type == 1) {
			 Intent intent = new Intent(activity, VipActivity.class);
			 intent.putExtra("WAY", 1);
			 intent.putExtra("LEVEL", 1);
			activity.startActivity(intent);
		}
	}
}
