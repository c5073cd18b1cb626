/*
 * Handles the server reply to a chat voice upload. The loading dialog is dismissed on either
 * outcome. On success a localized toast is shown and the original request is handed to the chat
 * activity to send as a tag message. On failure the server's message is toasted.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.ResponseListener;
import com.sollelix.sollelix.model.HttpRequest;

import us.fh.dating.R;

class ChatUploadVoiceCallback implements ResponseListener
{
	final ChatTouchListener owner;
	ChatUploadVoiceCallback(ChatTouchListener chatTouchListener)
	{
	owner=chatTouchListener;	
		
		
	}
@Override
public void onResponse(boolean success, String message, HttpRequest request) 
{
owner.activity.loadingDialog.dismiss();
if(success)
{
Toast.makeText(owner.activity,owner.activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG).show(); 
  
owner.activity.sendTagMessage(1,request);
}
 else
 {
Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
 }
	
}
	
}
