/*
 * Handles each successful message poll of MessagePollThread. It logs the count, has the poller's
 * service parse the messages into groups, stores the groups on the application and broadcasts the
 * MessageService action, which MessageBroadcastReceiver uses to reload MessageFragment. If
 * DataStore holds a chat partner, group 0's messages from that user are stored as the
 * application's chat messages and announced with MessageService.Sub.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.net.ChatMessagesCallback;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class MessagePollCallback extends ChatMessagesCallback {
    final MessagePollThread poller;
    MessagePollCallback(MessagePollThread poller) { this.poller = poller; }
    @Override
    public void onSuccess(final List messages) {
        // "HH" is the 24-hour clock, so log times are unambiguous.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Each poll appends one log line with the message count and the time, before parsing
        // starts.
        FileUtils.appendLogFile("消息请求响应：" + messages.size() + " " + df.format(new Date()) + "\n");

        Map<Integer, List<ChatMessage>> messageGroups = poller.service.parseMessages(messages);

        // The groups are stored before the broadcast because MessageBroadcastReceiver reads them
        // from the application.
        SolleLixApplication.getInstance().setMessageGroups(messageGroups);

        Intent intentBroadcast = new Intent(); //send broadcast
        intentBroadcast.putExtra("name",11);
        intentBroadcast.setAction("com.sollelix.sollelix.MessageService");
        poller.service.sendBroadcast(intentBroadcast);

        UserProfile currentUser = DataStore.getInstance().getCurrentUser();
        if(currentUser!= null) {
            // Group 0 must exist in the map, because size() is called on it directly.
            List<ChatMessage> messageList = messageGroups.get(0);
            if(messageList.size() > 0) {
                List<ChatMessage> chatList = new ArrayList<ChatMessage>();
                for(int i = 0; i < messageList.size(); ++i) {
                    // Only messages sent by the open chat partner are kept, and Sub is broadcast
                    // only when at least one matches.
                    if(messageList.get(i).getUserId() == currentUser.getUserId())
                        chatList.add(messageList.get(i));
                }
                if(chatList.size() > 0) {
                    SolleLixApplication.getInstance().setChatMessages(chatList);

                    Intent intent2 = new Intent(); //send broadcast
                    intent2.putExtra("name",11);
                    intent2.setAction("com.sollelix.sollelix.MessageService.Sub");
                    poller.service.sendBroadcast(intent2);
                }
            }
        }
    }
}
