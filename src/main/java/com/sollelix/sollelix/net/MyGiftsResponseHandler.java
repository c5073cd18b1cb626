/*
 * Parses a JSONArray reply into a list with JsonUtils.parseGiftRecords and delivers it through the
 * ReceivedGiftsCallback's onSuccess.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

class MyGiftsResponseHandler implements Response.Listener<JSONArray> {

	final ApiClient owner;
	private final ReceivedGiftsCallback callback;

	MyGiftsResponseHandler(ApiClient c, ReceivedGiftsCallback callback) {
		owner = c;
		this.callback = callback;
	}
	@Override
	public void onResponse(JSONArray jsonArray) {
		// Starts as an empty list so that a JSONException still reaches onSuccess, with an empty
		// list instead of no call at all.
		ArrayList records = new ArrayList();
		try {
			records = JsonUtils.parseGiftRecords(jsonArray);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		callback.onSuccess(records);
	}
}
