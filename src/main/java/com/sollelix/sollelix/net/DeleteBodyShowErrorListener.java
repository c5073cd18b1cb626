/*
 * Volley error listener that passes a failed post deletion to a StatusMessageCallback together
 * with the Context captured at construction.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards a failed post deletion and the stored context to the callback unchanged.
 */
class DeleteBodyShowErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final StatusMessageCallback listener;
    /**
     * Kept because Volley's error callback carries no Context, yet the default handleError in
     * StatusMessageCallback requires one.
     */
    private final Context context;

    DeleteBodyShowErrorListener(ApiClient apiClient, StatusMessageCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
