/*
 * Parses a JSONArray reply into a list with JsonUtils.parsePosts and delivers it through the
 * UserListCallback's onSuccess.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

class UserListResponseHandler implements Response.Listener<JSONArray> {

	final ApiClient owner;
	private final UserListCallback callback;

	UserListResponseHandler(ApiClient c, UserListCallback callback) {
		owner = c;
		this.callback = callback;
	}
	@Override
	public void onResponse(JSONArray jsonArray) {
		// Starts as an empty list so that a JSONException still reaches onSuccess, with an empty
		// list instead of no call at all.
		ArrayList dashboard = new ArrayList();
		try {
			dashboard = JsonUtils.parsePosts(jsonArray);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		callback.onSuccess(dashboard);
	}
}
