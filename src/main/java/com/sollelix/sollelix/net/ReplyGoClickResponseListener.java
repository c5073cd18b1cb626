/*
 * Handles a successful go-click response by calling ReplyGoClickCallback.onRefresh. The response
 * body is not read, so its content never reaches the handler.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;

import org.json.JSONObject;

class ReplyGoClickResponseListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final ReplyGoClickCallback handler;

    ReplyGoClickResponseListener(ApiClient owner, ReplyGoClickCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        handler.onRefresh();
    }
}
