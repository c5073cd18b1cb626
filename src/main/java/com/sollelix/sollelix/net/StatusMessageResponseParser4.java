/*
 * Volley success listener that maps optional status and msg keys of a JSON object to a
 * StatusMessageCallback's flag and message.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;

class StatusMessageResponseParser4 implements Response.Listener {
    final ApiClient apiClient;
    private final StatusMessageCallback listener;

    StatusMessageResponseParser4(ApiClient apiClient, StatusMessageCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        boolean success = false;
        String message = "";
        // isNull covers both a missing key and a JSON null, and both send control to the else
        // branch.
        if (!response.isNull(JsonKey.STATUS.toString())) {
            if (response.optInt(JsonKey.STATUS.toString()) == -1) {
            }
        } else {
            // only a missing status sets the flag
            success = true;
        }
        // Read regardless of status; without a non-null msg the callback receives an empty string.
        if (!response.isNull(JsonKey.MSG.toString())) {
            message = response.optString(JsonKey.MSG.toString());
        }
        // Example: {"msg":"saved"} yields (true, "saved"), while {"status":1} yields (false, "").
        this.listener.onSuccess(success, message);
    }
}
