package com.sollelix.sollelix.net;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.UserDetail;

/**
 * Builds a UserDetail from the response; if parsing throws, the callback still gets onSuccess
 * with a null profile.
 */
class OwnProfileResultHandler implements Response.Listener<JSONObject> {

	final ApiClient owner;
	private final UserProfileCallback callback;

	OwnProfileResultHandler(ApiClient c, UserProfileCallback callback) {
		owner = c;
		this.callback = callback;
	}
	@Override
	public void onResponse(JSONObject jsonObject) {
		UserDetail profile = null;
		try {
			profile = new UserDetail(jsonObject);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		// Runs on both paths, so a null profile means the reply could not be parsed, not that
		// handleError was called.
		callback.onSuccess(profile);
	}
}
