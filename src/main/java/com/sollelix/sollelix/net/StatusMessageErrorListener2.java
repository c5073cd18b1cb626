package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * A second error listener for status/message callbacks; it forwards the error and stored context
 * unchanged.
 */
class StatusMessageErrorListener2 implements Response.ErrorListener {
    final ApiClient errorHandler;
    private final StatusMessageCallback listener;
    private final Context context;

    StatusMessageErrorListener2(ApiClient apiClient, StatusMessageCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
