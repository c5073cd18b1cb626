/*
 * Abstract callback for love show requests: onSuccess receives the list, and errors default to
 * ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.List;

public abstract class LoveShowsCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(List list);
}
