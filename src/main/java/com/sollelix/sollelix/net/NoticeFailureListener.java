/*
 * Volley error listener that forwards each failed notice request's VolleyError, with the Context
 * captured at construction, to ErrorDetailCallback.handleError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoticeFailureListener implements Response.ErrorListener {
    final ApiClient owner;
    private final ErrorDetailCallback handler;
    private final Context context;

    /**
     * The context is held here so the later error callback can supply it.
     */
    NoticeFailureListener(ApiClient owner, ErrorDetailCallback handler, Context context) {
        this.owner = owner;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.handleError(error, context);
    }
}
