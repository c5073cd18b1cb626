package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards every error unchanged to the callback, together with the context given at construction.
 * Forwards a failed status/message request to the callback's handleError along with the stored
 * context.
 */
class StatusMessageErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final StatusMessageCallback listener;
    private final Context context;

    StatusMessageErrorListener(StatusMessageCallback callback, Context context) {
        // No ApiClient here, so apiClient stays null.
        this(null, callback, context);
    }

    StatusMessageErrorListener(ApiClient apiClient, StatusMessageCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
