/*
 * Abstract callback for home data requests: onSuccess takes two lists, and errors default to
 * ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.List;

public abstract class HomeDataCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(List list, List list2);
}
