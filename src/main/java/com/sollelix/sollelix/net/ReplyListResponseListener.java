/*
 * Receives the reply response as a JSON array, converts it into user briefs with
 * JsonUtils.parseUserBriefs and delivers the list to the ReplyListCallback's onSuccess.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

/**
 * Transfers chat replies from the JSON
 */
class ReplyListResponseListener implements Response.Listener {
    private final ReplyListCallback callback;

    ReplyListResponseListener(ReplyListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException unless the request produced a JSONArray, as
        // JsonArrayRequest does.
        handleResponse((JSONArray) response);
    }

    public void handleResponse(JSONArray response) {
        // Stays the empty list when parsing throws, so the callback gets onSuccess with no replies
        // rather than an error.
        ArrayList chatReplies = new ArrayList();
        try{
        	chatReplies = JsonUtils.parseUserBriefs(response);
        }catch(JSONException e){
        	e.printStackTrace();
        }
        callback.onSuccess(chatReplies);
    }
}
