/*
 * Shows the chat popup menu for the current partner; nothing happens until a partner is set.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.ChatPopupMenu;

import us.fh.dating.R;

class ChatMenuClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatMenuClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.partner != null) {
			ChatPopupMenu popupMenu = new ChatPopupMenu(activity,
					activity.partner.getUserId());
			// The x offset is the anchor width minus alert_width. Example: a 300px anchor and a
			// 200px alert_width give 100, so a popup alert_width wide ends flush with the anchor's
			// right edge.
			int windowPos = activity.menuAnchor.getWidth() - (int) activity
					.getResources().getDimension(R.dimen.alert_width);
			popupMenu.showAsDropDown(activity.menuAnchor, windowPos, 0);
		}
	}
}
