/*
 * Reduces each successful bless JSON response to a status flag and a message string for
 * StatusMessageCallback.onSuccess.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;

class BlessListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final StatusMessageCallback handler;

    BlessListener(ApiClient owner, StatusMessageCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        boolean status = false;
        String msg = "";
        // status is only true when the response has no status field
        if (!json.isNull(JsonKey.STATUS.toString())) {
            if (json.optInt(JsonKey.STATUS.toString()) == -1) {
            }
        } else {
            status = true;
        }
        // A missing or null message key leaves msg as an empty string. Non-string values come
        // through optString as text.
        if (!json.isNull(JsonKey.MSG.toString())) {
            msg = json.optString(JsonKey.MSG.toString());
        }

        // The handler is called for every parsed response and must look at the flag to learn the
        // result.
        handler.onSuccess(status, msg);
    }
}
