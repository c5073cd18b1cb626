/*
 * Volley success listener that reduces a JSON object with optional status and msg keys to the flag
 * and message that a StatusMessageCallback expects.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;

// 解析含有 status msg 结果的回应输入
class StatusMessageResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final StatusMessageCallback listener;

    StatusMessageResponseParser(ApiClient apiClient, StatusMessageCallback listener) {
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
        // isNull is true for an absent key and for an explicit JSON null alike, so both count as
        // no status.
        if (!response.isNull(JsonKey.STATUS.toString())) {
            if (response.optInt(JsonKey.STATUS.toString()) == -1) {
            }
        } else {
            // only a missing status sets the flag
            success = true;
        }
        // The msg key is read independently of status; when it is absent or null, the message
        // stays an empty string.
        if (!response.isNull(JsonKey.MSG.toString())) {
            message = response.optString(JsonKey.MSG.toString());
        }
        // Example: {"msg":"done"} gives (true, "done"), while {"status":0,"msg":"no"} gives
        // (false, "no").
        this.listener.onSuccess(success, message);
    }
}
