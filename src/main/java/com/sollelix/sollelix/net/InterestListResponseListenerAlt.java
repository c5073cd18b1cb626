package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

/**
 * Transfers body shows from the JSON
 */
class InterestListResponseListenerAlt implements Response.Listener {
    private final InterestListCallback callback;

    InterestListResponseListenerAlt(InterestListCallback callback) {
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
        ArrayList interests = new ArrayList();
        // A parse failure is only printed. The callback is still called once, with an empty list.
        try{
        	interests = JsonUtils.parseGiftRecords(response);
        }catch(JSONException e){
        	e.printStackTrace();
        }
        callback.onSuccess(interests);
    }
}
