package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

/**
 * Transfers chat notices from the JSON
 */
class BlockListResponseListener implements Response.Listener {
    private final BlockListCallback callback;

    BlockListResponseListener(BlockListCallback callback) {
        this.callback = callback;
    }

    /**
     * Any response that is not a JSONArray throws ClassCastException here.
     */
    @Override
    public void onResponse(Object response) {
        handleResponse((JSONArray) response);
    }

    public void handleResponse(JSONArray response) {
        ArrayList chatNotices = new ArrayList();
        // A parse failure is only printed. The callback still runs, with an empty list.
        try{
        	chatNotices = JsonUtils.parseUserDetails(response);
        }catch(JSONException e){
        	e.printStackTrace();
        }
        callback.onSuccess(chatNotices);
    }
}
