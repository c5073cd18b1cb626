/*
 * Abstract callback whose onSuccess takes a flag, a string and two ints; errors default to the
 * shared ApiClient handler.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

public abstract class StatusCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(boolean success, String str, int i, int i2);
}
