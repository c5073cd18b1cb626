/*
 * Abstract callback for requests that return a single Post; errors default to the shared ApiClient
 * handler.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.Post;

public abstract class ProfileCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(Post post);
}
