/*
 * Keeps the send button and the input height in step with the chat text box. sendMode 0 means
 * empty and 1 means there is text, and each callback ends with updateSendButton. afterTextChanged
 * also sizes inputLayout for one, two or three lines.
 */
package com.sollelix.sollelix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import us.fh.dating.R;

class ChatInputWatcher implements TextWatcher {
	final ChatActivity activity;

	ChatInputWatcher(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String content = s.toString();
		if (content.length() <= 0) {
			activity.sendMode = 0;
		} else {
			activity.sendMode = 1;
		}
		activity.updateSendButton();
		// A trailing newline adds one line, because split drops trailing empty strings. Each piece
		// then adds what countLines measures. Example: "hi\n" counts 1 plus the lines of "hi".
		int lineCount = 0;
		if (content.endsWith("\n")) {
			lineCount = 1;
		}
		String[] list = content.split("[\n]");
		for (int i = 0; i < list.length; i++) {
			lineCount += ChatActivity.countLines(activity, list[i]);
		}
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.inputLayout
				.getLayoutParams();
		// Three or more lines all use the three-line height, so the box stops growing there.
		if (lineCount <= 1) {
			layoutParams.height = (int) activity.getResources().getDimension(
					R.dimen.chat_edit_height_one);
		} else if (lineCount == 2) {
			layoutParams.height = (int) activity.getResources().getDimension(
					R.dimen.chat_edit_height_two);
		} else if (lineCount >= 3) {
			layoutParams.height = (int) activity.getResources().getDimension(
					R.dimen.chat_edit_height_three);
		}
		activity.inputLayout.setLayoutParams(layoutParams);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		String content = s.toString();
		if (content.length() <= 0) {
			activity.sendMode = 0;
		} else {
			activity.sendMode = 1;
		}
		activity.updateSendButton();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This sets mode 1 whatever the length. afterTextChanged runs next and sets the final
		// value.
		activity.sendMode = 1;
		activity.updateSendButton();
	}
}
