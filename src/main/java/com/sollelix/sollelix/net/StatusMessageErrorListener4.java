package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards status/message request failures and the stored context to the callback's handleError.
 */
class StatusMessageErrorListener4 implements w {
    final ApiClient errorHandler;
    private final StatusMessageCallback listener;
    private final Context context;

    StatusMessageErrorListener4(ApiClient apiClient, StatusMessageCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
