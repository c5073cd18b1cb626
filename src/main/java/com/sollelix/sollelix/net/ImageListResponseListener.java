package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

/**
 * Transfers profile tags from the JSON
 */
class ImageListResponseListener implements Response.Listener {
    private final ImageListCallback callback;

    ImageListResponseListener(ImageListCallback callback) {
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
        ArrayList profileTags = new ArrayList();
        // A parse failure is only printed. The callback still runs, with an empty list.
        try{
        	profileTags = JsonUtils.parseComments(response);
        }catch(JSONException e){
        	e.printStackTrace();
        }
        callback.onSuccess(profileTags);
    }
}
