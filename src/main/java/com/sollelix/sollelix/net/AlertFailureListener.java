/*
 * Volley error listener that passes each failed request's VolleyError, along with the Context
 * captured at construction, to ReplyAlertCallback.handleError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AlertFailureListener implements Response.ErrorListener {
    final ApiClient owner;
    private final ReplyAlertCallback handler;
    private final Context context;

    /**
     * The context is stored here so the later asynchronous error callback still has one to give
     * the handler.
     */
    AlertFailureListener(ApiClient owner, ReplyAlertCallback handler, Context context) {
        this.owner = owner;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.handleError(error, context);
    }
}
