/*
 * Relays a failed Volley request to the DeviceLoginCallback's handleError, together with the
 * Context stored at construction, so the callback can report the failure.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class DeviceLoginErrorListener implements Response.ErrorListener {
    private final DeviceLoginCallback callback;
    private final Context context;

    DeviceLoginErrorListener(DeviceLoginCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.handleError(error, context);
    }
}
