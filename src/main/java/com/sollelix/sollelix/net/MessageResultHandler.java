/*
 * Maps a JSONObject reply to a flag and a message for StatusMessageCallback.onSuccess. A missing
 * or null status gives true; a present status gives false, whatever its value.
 */
package com.sollelix.sollelix.net;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

class MessageResultHandler implements Response.Listener<JSONObject> {

	final ApiClient owner;
	private final StatusMessageCallback callback;
	

	MessageResultHandler(ApiClient c, StatusMessageCallback callback) {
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
	    	// msg is read only inside the status branch, so a reply without a status always passes
	    	// an empty message.
	    	if(!jsonObject.isNull(JsonKey.MSG.toString())) {
	    		msg = jsonObject.optString(JsonKey.MSG.toString());
	    	}
	    } else {
	    	result = true;
	    }

	    callback.onSuccess(result, msg);
	}
}
