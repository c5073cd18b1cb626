/*
 * Volley error listener that gives each failed account request's VolleyError, plus the Context
 * captured at construction, to AccountCallback.handleError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LogFailureListener implements Response.ErrorListener {
    final ApiClient owner;
    private final AccountCallback handler;
    private final Context context;

    /**
     * The context is stored so the error callback, which runs later, can hand it on.
     */
    LogFailureListener(ApiClient owner, AccountCallback handler, Context context) {
        this.owner = owner;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.handleError(error, context);
    }
}
