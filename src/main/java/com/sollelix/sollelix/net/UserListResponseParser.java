/*
 * Volley success listener that converts a user list JSON array with JsonUtils.parsePosts and
 * always calls the UserListCallback.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns a JSON array into a list via parsePosts; on JSONException the callback still gets
 * a list.
 */
class UserListResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final UserListCallback listener;

    UserListResponseParser(ApiClient apiClient, UserListCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // The cast presumes a JSON array response; any other type throws ClassCastException before
        // parsing begins.
        handleResponse((JSONArray) response);
    }

    public void handleResponse(JSONArray response) {
        ArrayList arrayList = new ArrayList();
        try {
            arrayList = JsonUtils.parsePosts(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Invoked on both paths, so a JSONException reaches the callback as an empty list rather
        // than through handleError.
        this.listener.onSuccess(arrayList);
    }
}
