package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards result request failures and the stored context to the callback's handleError.
 */
class ResultErrorListener implements w {
    final ApiClient errorHandler;
    private final ResultCallback listener;
    private final Context context;

    ResultErrorListener(ApiClient apiClient, ResultCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
