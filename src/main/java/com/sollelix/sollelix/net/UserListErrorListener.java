package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards every error unchanged to the callback, together with the context given at construction.
 * Forwards user list request failures and the stored context to the callback's handleError.
 */
class UserListErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final UserListCallback listener;
    private final Context context;

    UserListErrorListener(UserListCallback callback, Context context) {
        // No ApiClient here, so apiClient stays null.
        this(null, callback, context);
    }

    UserListErrorListener(ApiClient apiClient, UserListCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
