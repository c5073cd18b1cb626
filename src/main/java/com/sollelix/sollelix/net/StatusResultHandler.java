/*
 * Turns a JSONObject reply into a flag, a message and a UserDetail for ResultCallback.onSuccess.
 * The reply is read as an error when it carries the STATUS key and as a profile when it does not.
 */
package com.sollelix.sollelix.net;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;

class StatusResultHandler implements Response.Listener<JSONObject> {
	
	final ApiClient owner;
	private final ResultCallback callback;
	
	StatusResultHandler(ApiClient c, ResultCallback callback) {
		owner = c;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject jsonObject) {
		UserDetail profile = null;
		boolean result = false;
		String msg = "";
		
		if(!jsonObject.isNull(JsonKey.STATUS.toString())) {
			int status = jsonObject.optInt(JsonKey.STATUS.toString());
			if(status == -1) {
				result = false;
			}
			if(!jsonObject.isNull(JsonKey.MSG.toString())) {
				msg = jsonObject.optString(JsonKey.MSG.toString());
			}
			// This final assignment makes every present status value, -1 or otherwise, end as
			// false, with profile left null.
			result = false;
		} else {
			// no status field counts as success, even if the profile cannot be parsed
			result = true;
			try {
				profile = new UserDetail(jsonObject);
				result = true;
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		
		// Delivers (false, msg, null) for the status shape and (true, "", profile) otherwise. The
		// profile can be null if parsing failed.
		callback.onSuccess(result, msg, profile);
	}
}
