/*
 * Abstract callback for requests that yield a Map; errors default to the shared ApiClient handler.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.Map;

public abstract class MapCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(Map map);
}
