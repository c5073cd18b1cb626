/*
 * Opens the received-gifts screen with WAY 1 and the user ID from the activity's userInfo, which
 * must be non-null when clicked.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

/**
 * 接收礼物点击事件响应
 *
 */
class ReceiveGiftClickListener implements View.OnClickListener {
	final BodyShowActivity activity;

	ReceiveGiftClickListener(BodyShowActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent giftsIntent = new Intent(activity, ReceiveGiftActivity.class);
		giftsIntent.putExtra("WAY", 1); // 接收到的

		giftsIntent.putExtra("ID", activity.userInfo.getUserId());
		activity.startActivity(giftsIntent);
	}
}
