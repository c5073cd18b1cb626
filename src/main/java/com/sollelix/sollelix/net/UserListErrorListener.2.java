package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards user list request failures and the stored context to the callback's handleError.
 */
class UserListErrorListener implements w {
    final ApiClient errorHandler;
    private final UserListCallback listener;
    private final Context context;

    UserListErrorListener(ApiClient apiClient, UserListCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
