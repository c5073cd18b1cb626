/*
 * Volley success listener that parses a chat message JSON array and always hands a list to its
 * ChatMessagesCallback.
 */
package com.sollelix.sollelix.net;

import java.util.ArrayList;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Same logic as ReceivedMessagesResponseParser: parseChatMessages, with an empty list on JSONException.
 */
class ChatMessagesResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final ChatMessagesCallback listener;

    ChatMessagesResponseParser(ApiClient apiClient, ChatMessagesCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request was made with a JSON array response; any other payload type
        // fails here with ClassCastException before parsing.
        handleResponse((JSONArray) response);
    }

    public void handleResponse(JSONArray response) {
        ArrayList arrayList = new ArrayList();
        try {
            arrayList = JsonUtils.parseChatMessages(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached on both the parsed and the exception path, so the callback cannot tell a
        // malformed array from an empty one.
        this.listener.onSuccess(arrayList);
    }
}
