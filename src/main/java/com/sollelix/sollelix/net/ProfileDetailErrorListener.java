package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards profile detail request failures and the stored context to the callback's handleError.
 */
class ProfileDetailErrorListener implements w {
    final ApiClient errorHandler;
    private final ProfileDetailCallback listener;
    private final Context context;

    ProfileDetailErrorListener(ApiClient apiClient, ProfileDetailCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
