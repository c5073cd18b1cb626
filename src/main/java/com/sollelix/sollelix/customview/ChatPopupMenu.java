package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Drop-down menu of actions on another user, opened from a chat, a profile or a post.
 */
public class ChatPopupMenu extends PopupWindow {
	private long userId;

	public ChatPopupMenu(Activity activity, long userid) {
		super(activity);
		this.userId = userid;
	}

	final void handleSelection(Activity activity, int index) {
	}
}
