/*
 * Reads the HICONTENT string from the reply and passes it to StatusMessageCallback.onSuccess,
 * always with true.
 */
package com.sollelix.sollelix.net;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

class HiContentResultHandler implements Response.Listener<JSONObject> {
	
	final ApiClient owner;
	private final StatusMessageCallback callback;
	
	HiContentResultHandler(ApiClient c, StatusMessageCallback callback) {
		owner = c;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject jsonObject) {
		// Stays empty when the key is absent or JSON null, so the callback never gets a null
		// string.
		String hicontent = "";
	
		if(!jsonObject.isNull(JsonKey.HICONTENT.toString())) {
		    hicontent = jsonObject.optString(JsonKey.HICONTENT.toString());
		
		}
		callback.onSuccess(true, hicontent);
	}
}
