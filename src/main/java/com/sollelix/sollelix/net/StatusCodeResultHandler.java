/*
 * Turns a JSONObject reply into a flag, a message and a UserDetail for ResultCallback.onSuccess.
 * The reply is read as an error when it carries the RESULT key and as a profile when it does not.
 */
package com.sollelix.sollelix.net;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;

class StatusCodeResultHandler implements Response.Listener<JSONObject> {
	
	final ApiClient owner;
	private final ResultCallback callback;
	
	StatusCodeResultHandler(ApiClient c, ResultCallback callback) {
		owner = c;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject jsonObject) {
		UserDetail profile = null;
		boolean result = false;
		String msg = "";
		
		if(!jsonObject.isNull(JsonKey.RESULT.toString())) {
			// Any non-null RESULT value leads to false here. msg is copied when present, and
			// profile stays null.
			int res = jsonObject.optInt(JsonKey.RESULT.toString());
			result = false;
			if(!jsonObject.isNull(JsonKey.MSG.toString())) {
	    		msg = jsonObject.optString(JsonKey.MSG.toString());
	    	}
		} else {
			// no result field counts as success, even if the profile cannot be parsed
			result = true;
			try {
				profile = new UserDetail(jsonObject);
				result = true;
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		
		// Delivers (false, msg, null) for the error shape and (true, "", profile) otherwise.
		callback.onSuccess(result, msg, profile);
	}

}
