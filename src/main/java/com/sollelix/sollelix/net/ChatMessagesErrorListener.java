/*
 * Volley error listener that routes a failed chat message request to its ChatMessagesCallback
 * along with the Context given at construction.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards chat message request failures and the stored context to the callback's handleError.
 */
class ChatMessagesErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final ChatMessagesCallback listener;
    /**
     * Stored at construction because Volley's onErrorResponse passes only the error, while
     * handleError also needs a Context.
     */
    private final Context context;

    ChatMessagesErrorListener(ApiClient apiClient, ChatMessagesCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
