package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards every error unchanged to the handler, together with the context given at construction.
 */
class RefreshErrorListener implements Response.ErrorListener {
    private final RefreshCallback handler;
    private final Context context;

    RefreshErrorListener(RefreshCallback handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.handleError(error, context);
    }
}
