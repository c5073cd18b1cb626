/*
 * Volley error listener that forwards a failed upload token request and its stored Context to an
 * UploadTokenCallback.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards upload token request failures and the stored context to the callback's handleError.
 */
class UploadTokenErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final UploadTokenCallback listener;
    /**
     * Captured because Volley's onErrorResponse has no Context parameter, while handleError needs
     * one.
     */
    private final Context context;

    UploadTokenErrorListener(ApiClient apiClient, UploadTokenCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
