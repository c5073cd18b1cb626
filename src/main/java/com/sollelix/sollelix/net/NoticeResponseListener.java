/*
 * Reads an optional notice string and builds a UserDetail from the same top-level JSON object,
 * then passes both to ErrorDetailCallback.onSuccess.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;

import org.json.JSONException;
import org.json.JSONObject;

class NoticeResponseListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final ErrorDetailCallback handler;

    NoticeResponseListener(ApiClient owner, ErrorDetailCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        String notice = "";
        // notice stays empty when the key is missing or JSON null.
        if(!json.isNull(JsonKey.NOTICE.toString())){
            notice = json.optString(JsonKey.NOTICE.toString());
        }

        UserDetail userProfile2 = null;
        try {
            // If this constructor throws JSONException, the handler still runs, with a null
            // profile and whatever notice was read.
            userProfile2 = new UserDetail(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handler.onSuccess(notice, userProfile2);
    }
}
