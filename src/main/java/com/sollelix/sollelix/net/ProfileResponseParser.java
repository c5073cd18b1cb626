/*
 * Volley success listener that builds one Post from a JSON object and hands it to a
 * ProfileCallback.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.Post;

import org.json.JSONException;
import org.json.JSONObject;

// 单条 post 回复
class ProfileResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final ProfileCallback listener;

    ProfileResponseParser(ApiClient apiClient, ProfileCallback profileCallback) {
        this.apiClient = apiClient;
        this.listener = profileCallback;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        Post post;
        try {
			post = new Post(response);
        } catch (JSONException e) {
            e.printStackTrace();
			// Because null is passed on as an ordinary success, ProfileCallback implementers must
			// check for null rather than expect handleError.
			post = null;
        }
		this.listener.onSuccess(post);
    }
}
