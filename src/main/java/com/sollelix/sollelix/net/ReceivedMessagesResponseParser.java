/*
 * Volley success listener that parses a received message JSON array through
 * JsonUtils.parseChatMessages and always passes a list to a ChatMessagesCallback.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;

class ReceivedMessagesResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final ChatMessagesCallback listener;

    ReceivedMessagesResponseParser(ApiClient apiClient, ChatMessagesCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // The cast presumes a JSON array response; an object or string payload fails here with
        // ClassCastException.
        handleResponse((JSONArray) response);
    }

    public void handleResponse(JSONArray response) {
        ArrayList arrayList = new ArrayList();
        try {
            arrayList = JsonUtils.parseChatMessages(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called on both paths, so a parse failure reaches the callback as an empty list instead
        // of an error.
        this.listener.onSuccess(arrayList);
    }
}
