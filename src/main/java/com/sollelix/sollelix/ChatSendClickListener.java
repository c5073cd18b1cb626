/*
 * One button either sends text or opens the photo picker, depending on sendMode.
 */
package com.sollelix.sollelix;

import android.annotation.SuppressLint;
import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class ChatSendClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatSendClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		if (activity.sendMode == 1) {
			// Only trimmed, non-empty text is sent, as type 0. Whitespace-only input sends nothing
			// and leaves the box as it is.
			if (activity.inputEdit.getText().toString().trim() != null
					&& !activity.inputEdit.getText().toString().trim()
							.isEmpty()) {
				String content = activity.inputEdit.getText().toString().trim();
				activity.sendMode = 0;
				activity.sendTextMessage(0, content);
			}
		} else {
			// With no text, the button offers a photo choice, and pickerMode is reset to 0 first.
			activity.pickerMode = 0;
			List<String> list = new ArrayList<String>();
			// PhotoPickListener tells the two choices apart by their text.
			list.add("拍照");
			list.add("相冊");
			new SelectionDialog().showListDialog(activity, "選擇照片", list,
					new PhotoPickListener(this));
		}
		// The button is redrawn on both paths, after sendMode may have dropped to 0.
		activity.updateSendButton();
	}
}
