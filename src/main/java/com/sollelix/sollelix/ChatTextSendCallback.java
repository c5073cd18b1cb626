/*
 * Handles the server's answer after a text message is sent. Success clears the input and builds a
 * local ChatMessage from the sent text and its type. The message is stored through HistoryStore,
 * added to the shared message list, and the list view is refreshed. Failure shows the server's
 * reason in a toast.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.adapter.ChatAdapter;
import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.sort.MessageTimeComparator;
import com.sollelix.sollelix.operation.HistoryStore;

import java.util.Collections;
import java.util.Date;

import org.json.JSONException;

class ChatTextSendCallback extends StatusMessageCallback {
	final ChatActivity activity;
	/**
	 * The sent text is kept here because the input box is cleared before the message is built.
	 */
	private final String text;
	private final int type;

	ChatTextSendCallback(ChatActivity activity, String text, int type) {
		this.activity = activity;
		this.text = text;
		this.type = type;
	}

	@Override
	public void onSuccess(boolean success, String reason) {
		if (success) {
			activity.inputEdit.setText("");
			ChatMessage message = new ChatMessage();
			message.setContent(this.text);
			message.setContentType(type);
			message.setTime(new Date());
			message.setUserId(SolleLixApplication.getInstance().getCurrentUserId());
			// The sender is the signed-in user and the receiver is the chat partner, the same pair
			// passed to addHistory.
			message.setToUserId(activity.partner.getUserId());
			try {
				HistoryStore.addHistory(message, SolleLixApplication.getContext(),
						SolleLixApplication.getInstance().getCurrentUserId(),
						activity.partner.getUserId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			activity.messages.add(message);
			MessageTimeComparator c = new MessageTimeComparator();
			// Re-sorting keeps order by MessageTimeComparator after appending.
			Collections.sort(activity.messages, c);
			// With no adapter yet, one is built and attached; otherwise setMessages refreshes it.
			// Either way the list jumps to the newest row.
			if (activity.chatAdapter == null) {
				activity.chatAdapter = new ChatAdapter(activity,
						activity.messages, activity.partner,
						activity.screenWidth / 2);
				activity.messageList.setAdapter(activity.chatAdapter);
				activity.messageList.setSelection(activity.messageList.getCount() - 1);
			} else {
				activity.chatAdapter.setMessages(activity.messages);
				activity.messageList.setSelection(activity.messageList.getCount() - 1);
			}
		} else {
			Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
		}
	}
}
