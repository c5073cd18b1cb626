/*
 * Receives the gift-record response as a JSON array, converts it with JsonUtils.parseGiftRecords
 * and delivers the resulting list to the ReceivedGiftsCallback's onSuccess.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

/**
 * Transfers gift records from the JSON
 */
class BodyShowGiftsResponseListener implements Response.Listener {
    private final ReceivedGiftsCallback callback;

    BodyShowGiftsResponseListener(ReceivedGiftsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException unless the request produced a JSONArray, as
        // JsonArrayRequest does.
        handleResponse((JSONArray) response);
    }

    public void handleResponse(JSONArray response) {
        // Stays the empty list when parsing throws, so the callback gets onSuccess with no records
        // rather than an error.
        ArrayList gifts = new ArrayList();
        try{
        	gifts = JsonUtils.parseGiftRecords(response);
        }catch(JSONException e){
        	e.printStackTrace();
        }
        callback.onSuccess(gifts);
    }
}
