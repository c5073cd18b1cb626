/*
 * Volley error listener that passes a failed photo list request and its stored Context to a
 * PhotoListCallback.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class PhotoListErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final PhotoListCallback listener;
    /**
     * Captured at construction since Volley's error callback supplies no Context for handleError.
     */
    private final Context context;

    PhotoListErrorListener(ApiClient apiClient, PhotoListCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
