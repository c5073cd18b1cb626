/*
 * Abstract callback whose onSuccess reports a success flag and a message; errors default to
 * ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

public abstract class StatusMessageCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(boolean success, String str);
}
