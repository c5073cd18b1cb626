package com.sollelix.sollelix.net;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.UserProfile2;

/**
 * Builds a UserProfile2 from the response; if parsing throws, the callback still gets onSuccess
 * with a null profile.
 */
class ViewProfileResultHandler implements Response.Listener<JSONObject> {

	final ApiClient owner;
	private final UserProfileCallback callback;

	ViewProfileResultHandler(ApiClient c, UserProfileCallback callback) {
		owner = c;
		this.callback = callback;
	}
	@Override
	public void onResponse(JSONObject jsonObject) {
		UserProfile2 profile = null;
		try {
			profile = new UserProfile2(jsonObject);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		callback.onSuccess(profile);
	}
}
