/*
 * Flips the chat's panelMode between 0 and 1 on each tap and calls updatePanels so the layout
 * follows. Any value other than 0 becomes 0.
 */
package com.sollelix.sollelix;

import android.view.View;

class ChatToggleClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatToggleClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.panelMode == 0) {
			activity.panelMode = 1;
			activity.updatePanels();
		} else {
			activity.panelMode = 0;
			activity.updatePanels();
		}
	}
}
