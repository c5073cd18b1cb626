/*
 * Receives a batch of chat messages, merges them into the activity's list and rebuilds the message
 * view.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.ChatAdapter;
import com.sollelix.sollelix.net.ChatMessagesCallback;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.sort.MessageTimeComparator;
import com.sollelix.sollelix.operation.HistoryStore;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

class ChatHistoryCallback extends ChatMessagesCallback {
	final ChatActivity activity;

	ChatHistoryCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List messages) {
		for (int i = 0; i < messages.size(); i++) {
			try {
				// getHistory is called for each message with its sender and receiver ids, and its
				// result is dropped. A JSON failure is only logged, so the rest still load.
				HistoryStore.getHistory(SolleLixApplication.getContext(),
						((ChatMessage) messages.get(i)).getUserId(),
						((ChatMessage) messages.get(i)).getToUserId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		activity.messages.addAll(messages);
		MessageTimeComparator c = new MessageTimeComparator();
		// Sorting after addAll puts old and new messages in MessageTimeComparator order. A fresh
		// adapter is built each time, and the list scrolls to its last row.
		Collections.sort(activity.messages, c);
		activity.chatAdapter = new ChatAdapter(activity, activity.messages,
				activity.partner, activity.screenWidth / 2);
		activity.messageList.setAdapter(activity.chatAdapter);
		activity.messageList.setSelection(activity.messageList.getCount() - 1);
	}
}
