package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Hands request failures for a bless list to the callback's handleError, which by default defers to
 * ApiClient.handleRequestError.
 */
class BlessListErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final BlessListCallback listener;
    private final Context context;

    BlessListErrorListener(ApiClient apiClient, BlessListCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The Context passed on is the instance stored at construction; this listener holds a
        // reference to it until the listener itself is released.
        this.listener.handleError(error, this.context);
    }
}
