/*
 * Abstract callback whose subclasses implement a no-argument onRefresh; errors default to the
 * shared ApiClient handler.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

public abstract class ReplyGoClickCallback {
    public abstract void onRefresh();

    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }
}
