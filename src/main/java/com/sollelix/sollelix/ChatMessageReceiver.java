/*
 * Merges chat messages into an open chat screen when the message service broadcasts, keeping them
 * in time order and scrolled to the newest one. The receiver writes straight into the activity's
 * message list, adapter and list view fields.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.adapter.ChatAdapter;
import com.sollelix.sollelix.sort.MessageTimeComparator;

import java.util.Collections;

public class ChatMessageReceiver extends BroadcastReceiver
{
final ChatActivity activity;	
public 	ChatMessageReceiver(ChatActivity chatActivity)
   {
	super();
	activity=chatActivity;
   }
	@Override
	public void onReceive(Context context, Intent intent) 
	{
if (intent.getAction().equals("com.sollelix.sollelix.MessageService.Sub"))
{
// Appends whatever the application currently holds, then re-sorts the whole list, so display order
// comes from the comparator and not from arrival order.
activity.messages.addAll(SolleLixApplication.getInstance().getChatMessages());
MessageTimeComparator comparator=new MessageTimeComparator();
Collections.sort(activity.messages,comparator);
						
if (activity.chatAdapter==null)	
{
 // The adapter is built on the first delivery, with half the screen width passed in.
 activity.chatAdapter=new ChatAdapter(activity,activity.messages,activity.partner,activity.screenWidth/2);
activity.messageList.setAdapter(activity.chatAdapter);
// Selecting count minus one scrolls the list to the last message.
activity.messageList.setSelection(activity.messageList.getCount()-1);
					
 }
 else
 {
 activity.chatAdapter.setMessages(activity.messages);
 activity.messageList.setSelection(activity.messageList.getCount()-1);
				 
 }


}
	}

	
}
