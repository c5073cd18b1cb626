/*
 * Volley success listener that reads a JSON object either as a result message or as a user profile
 * and reports both forms to a ResultCallback. A non-null result key marks the message form; its
 * absence means the whole object is parsed as a UserDetail.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;

import org.json.JSONException;
import org.json.JSONObject;

// 普通回复

class ResultResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final ResultCallback listener;

    ResultResponseParser(ApiClient apiClient, ResultCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        // Stays null unless the result key is absent and UserDetail parses without
        // JSONException.
        UserDetail profile = null;
        boolean success = false;
        String message = "";
        // isNull treats both an absent key and an explicit JSON null as no result, so both lead to
        // the profile branch.
        if (!response.isNull(JsonKey.RESULT.toString())) {
            if (response.optInt(JsonKey.RESULT.toString()) == -1) {
            }
            // The message is read only in this branch; when the profile is parsed the callback
            // receives an empty string.
            if (!response.isNull(JsonKey.MSG.toString())) {
                message = response.optString(JsonKey.MSG.toString());
            }
        } else {
            // a missing result means the response carries the profile itself
            success = true;
            try {
                profile = new UserDetail(response);
            } catch (JSONException e) {
                // After a failed parse, success stays true while profile stays null, so callers
                // must check the profile itself.
                e.printStackTrace();
            }
        }
        ResultCallback resultCallback = this.listener;
        // Example: {"result":-1,"msg":"x"} yields (false, "x", null); an object with no result key
        // yields (true, "", parsedProfile).
        resultCallback.onSuccess(success, message, profile);
    }
}
