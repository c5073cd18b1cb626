package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards photo list request failures and the stored context to the callback's handleError.
 */
class PhotoListErrorListener implements w {
    final ApiClient errorHandler;
    private final PhotoListCallback listener;
    private final Context context;

    PhotoListErrorListener(ApiClient apiClient, PhotoListCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
