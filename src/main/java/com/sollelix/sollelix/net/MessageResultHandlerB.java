/*
 * Maps a JSONObject reply to a flag and a message for StatusMessageCallback.onSuccess. A missing
 * or null status gives true, and a present status of any value gives false.
 */
package com.sollelix.sollelix.net;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

class MessageResultHandlerB implements Response.Listener<JSONObject> {
	final ApiClient owner;
	private final StatusMessageCallback callback;
	
	MessageResultHandlerB(ApiClient c, StatusMessageCallback callback) {
		owner = c;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject jsonObject) {
		boolean result = false;
		String msg = "";
		
		if(!jsonObject.isNull(JsonKey.STATUS.toString())) {
	    	int status = jsonObject.optInt(JsonKey.STATUS.toString());
	    	if(status == -1) {
	    		result = false;
	    	}
	    } else {
	    	result = true;
	    }
		// The message is read whether or not a status exists, so a reply holding only a message
		// yields true with that message.
		if(!jsonObject.isNull(JsonKey.MSG.toString())) {
    		msg = jsonObject.optString(JsonKey.MSG.toString());
    	}

	    callback.onSuccess(result, msg);
	}
}
