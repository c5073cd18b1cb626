/*
 * Volley success listener that splits a home data JSON object into two lists and delivers both to
 * a HomeDataCallback in a single call. Each array is parsed in its own try block, so one bad or
 * missing array leaves only its own list empty. The callback is always invoked, even when neither
 * key is present.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class HomeDataResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final HomeDataCallback listener;

    HomeDataResponseParser(ApiClient apiClient, HomeDataCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        ArrayList list;
        // Both lists start empty so that a missing key, an explicit null or a JSONException still
        // yields a list rather than null.
        ArrayList homeUsers = new ArrayList();
        ArrayList bodyShows = new ArrayList();

        // The bodyshow array goes through parsePosts; its failure does not stop the
        // second parse.
        if (!response.isNull(JsonKey.BODYSHOW.toString())) {
            try {
                // optJSONArray is used for its value; the isNull check above has already ruled out
                // an absent key or a JSON null.
                bodyShows = JsonUtils.parsePosts(response.optJSONArray(JsonKey.BODYSHOW.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The homeuser2 array goes through parseUserDetails, a different parser than the one used
        // for bodyshow.
        if (!response.isNull(JsonKey.HOMEUSER2.toString())) {
            try {
                homeUsers = JsonUtils.parseUserDetails(response.optJSONArray(JsonKey.HOMEUSER2.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        list = homeUsers;
		HomeDataCallback homeDataCallback = this.listener;
		// Argument order matters: posts go first and user details second, so an implementer's list
		// holds bodyshow data. Example: a response containing only bodyshow yields
		// onSuccess(parsedPosts, emptyList).
		homeDataCallback.onSuccess(bodyShows, list);
    }
}
