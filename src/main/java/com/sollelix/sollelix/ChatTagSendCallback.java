/*
 * Handles the server's answer after an uploaded item's URL is sent as a chat message. Success
 * clears the input and builds a local ChatMessage from the request URL and the type given at
 * construction. That message is saved through HistoryStore, added to the activity's list, and the
 * message view is refreshed. Failure shows the reason as a toast.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.adapter.ChatAdapter;
import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.model.HttpRequest;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.sort.MessageTimeComparator;
import com.sollelix.sollelix.operation.HistoryStore;

import java.util.Collections;
import java.util.Date;

import org.json.JSONException;

class ChatTagSendCallback extends StatusMessageCallback {
	final ChatActivity activity;
	/**
	 * The request whose URL becomes the message content.
	 */
	private final HttpRequest tag;
	private final int type;

	ChatTagSendCallback(ChatActivity activity, HttpRequest tag, int type) {
		this.activity = activity;
		this.tag = tag;
		this.type = type;
	}

	@Override
	public void onSuccess(boolean success, String reason) {
		if (success) {
			activity.inputEdit.setText("");
			ChatMessage message = new ChatMessage();
			message.setContent(this.tag.getUrl());
			message.setContentType(type);
			// The timestamp is the local clock when the reply arrives, not a server time.
			message.setTime(new Date());
			message.setUserId(SolleLixApplication.getInstance().getCurrentUserId());
			message.setToUserId(activity.partner.getUserId());
			try {
				// A failed history save is only logged; the message still appears on screen.
				HistoryStore.addHistory(message, SolleLixApplication.getContext(), SolleLixApplication.getInstance().getCurrentUserId(), activity.partner.getUserId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			activity.messages.add(message);
			MessageTimeComparator c = new MessageTimeComparator();
			// Sort after the add so the new message falls in MessageTimeComparator order.
			Collections.sort(activity.messages, c);
			// The first message of a chat creates and attaches the adapter, passing half the
			// screen width. Later messages hand the list to the existing adapter. Both paths
			// scroll to the last row.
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
