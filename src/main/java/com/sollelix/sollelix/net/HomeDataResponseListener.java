/*
 * Receives a JSON object holding two arrays, turns the BODYSHOW array into posts and the HOMEUSER2
 * array into user details, and passes both lists to the HomeDataCallback's onSuccess.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.JsonUtils;

/**
 * Transfers body shows and home users from the JSON
 */
class HomeDataResponseListener implements Response.Listener {
    private final HomeDataCallback callback;

    HomeDataResponseListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException unless the request produced a JSONObject, as
        // JsonObjectRequest does.
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        ArrayList profiles = new ArrayList();
        ArrayList goodChats = new ArrayList();
        // Each section is parsed on its own, so a missing key or a parse failure in one leaves
        // only that list empty.
        if(!response.isNull(JsonKey.BODYSHOW.toString())){
        	try {
        		profiles = JsonUtils.parsePosts(response.optJSONArray(JsonKey.BODYSHOW.toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        if(!response.isNull(JsonKey.HOMEUSER2.toString())){
        	try {
        		goodChats = JsonUtils.parseUserDetails(response.optJSONArray(JsonKey.HOMEUSER2.toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        // Called once with both lists whatever happened above, so the callback must accept either
        // one being empty.
        callback.onSuccess(profiles, goodChats);
    }
}
