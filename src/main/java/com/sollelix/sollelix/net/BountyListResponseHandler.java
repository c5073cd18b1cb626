/*
 * Parses a JSONArray reply into a list with JsonUtils.parseTasks and delivers it through the
 * BountyListCallback's onSuccess.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

class BountyListResponseHandler implements Response.Listener<JSONArray> {

	final ApiClient owner;
	private final BountyListCallback callback;

	BountyListResponseHandler(ApiClient c, BountyListCallback callback) {
		owner = c;
		this.callback = callback;
	}
	@Override
	public void onResponse(JSONArray jsonArray) {
		// Starts as an empty list so that a JSONException still reaches onSuccess, with an empty
		// list instead of no call at all.
		ArrayList records = new ArrayList();
		try {
			records = JsonUtils.parseTasks(jsonArray);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		callback.onSuccess(records);
	}
}
