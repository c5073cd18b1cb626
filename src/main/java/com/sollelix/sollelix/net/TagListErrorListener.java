package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Hands request failures for a tag list to the callback's handleError, which by default defers to
 * ApiClient.handleRequestError.
 */
class TagListErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final TagListCallback listener;
    private final Context context;

    TagListErrorListener(ApiClient apiClient, TagListCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
