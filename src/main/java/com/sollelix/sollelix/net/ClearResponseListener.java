package com.sollelix.sollelix.net;

import com.android.volley.Response;

import org.json.JSONObject;

class ClearResponseListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final RefreshCallback handler;

    ClearResponseListener(ApiClient owner, RefreshCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        handler.onRefresh();
    }
}
