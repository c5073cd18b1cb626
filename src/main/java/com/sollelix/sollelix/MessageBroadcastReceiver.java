/*
 * Receives three broadcast actions on behalf of MessageFragment. MessagePollCallback sends the
 * MessageService action after each poll; on it the receiver takes the parsed groups from the
 * application, saves them sorted and reloads groups 2, 1, 0 and 3. The two refresh actions only
 * rebuild the list, with mode 0 or mode 1.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

public class MessageBroadcastReceiver extends BroadcastReceiver {
    final MessageFragment owner;

	public MessageBroadcastReceiver(MessageFragment owner) { this.owner = owner; }

	@Override
	public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.sollelix.sollelix.MessageService")){
        	intent.getIntExtra("name",0);
            owner.offset = 1;
            owner.messageGroups = SolleLixApplication.getInstance().getMessageGroups();
            try {
                // A JSONException from the save is only printed, and the group reloads below still
                // run.
                owner.saveSortedMessages();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            owner.unreadCount = 0;
            owner.loadGroup(2);
            owner.loadGroup(1);
            owner.loadGroup(0);
            owner.loadGroup(3);
        } else if(intent.getAction().equals("com.sollelix.sollelix.MessageRefresh")) {
            owner.rebuildMessageList(0);
        } else if(intent.getAction().equals("com.sollelix.sollelix.MessageRefreshCross")) {
            owner.rebuildMessageList(1);
        }
	}

}
