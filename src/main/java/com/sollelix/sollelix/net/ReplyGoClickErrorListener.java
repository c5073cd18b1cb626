/*
 * Relays a failed Volley request to the ReplyGoClickCallback's handleError, together with the
 * Context stored at construction, so the callback can report the failure.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class ReplyGoClickErrorListener implements Response.ErrorListener {
    private final ReplyGoClickCallback handler;
    private final Context context;

    ReplyGoClickErrorListener(ReplyGoClickCallback handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.handleError(error, context);
    }
}
