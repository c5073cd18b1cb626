/*
 * Relays a failed Volley request to the RegisterCallback's handleError, together with the Context
 * stored at construction, so the callback can report the failure.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class RegisterErrorListener implements Response.ErrorListener {
    private final RegisterCallback callback;
    private final Context context;

    RegisterErrorListener(RegisterCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.handleError(error, context);
    }
}
