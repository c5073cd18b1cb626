package com.sollelix.sollelix.net;

import org.json.JSONObject;

import com.a.c.x;
import com.sollelix.sollelix.model.JsonKey;

/**
 * Always reports success; a missing or null hi-content field gives an empty string.
 */
class HiContentResultHandler implements x<JSONObject> {
	
	final ApiClient owner;
	private final StatusMessageCallback callback;
	
	HiContentResultHandler(ApiClient c, StatusMessageCallback callback) {
		owner = c;
		this.callback = callback;
	}

	@Override
	public void a(JSONObject jsonObject) {
		String hicontent = "";
	
		if(!jsonObject.isNull(JsonKey.HICONTENT.toString())) {
		    hicontent = jsonObject.optString(JsonKey.HICONTENT.toString());
		
		}
		callback.onSuccess(true, hicontent);
	}
}
