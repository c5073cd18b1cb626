package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards home data request failures and the stored context to the callback's handleError.
 */
class HomeDataErrorListener implements w {
    final ApiClient errorHandler;
    private final HomeDataCallback listener;
    private final Context context;

    HomeDataErrorListener(ApiClient apiClient, HomeDataCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
