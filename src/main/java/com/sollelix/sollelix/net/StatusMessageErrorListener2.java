package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * A second error listener for status/message callbacks; it forwards the error and stored context
 * unchanged.
 */
class StatusMessageErrorListener2 implements w {
    final ApiClient errorHandler;
    private final StatusMessageCallback listener;
    private final Context context;

    StatusMessageErrorListener2(ApiClient apiClient, StatusMessageCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
