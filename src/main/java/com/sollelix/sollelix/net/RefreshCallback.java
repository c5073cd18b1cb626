package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;

/**
 * onRefresh takes no data; errors go to the shared handler by default.
 */
public abstract class RefreshCallback {
    public abstract void onRefresh();

    public void handleError(ac error, Context context) {
        ApiClient.handleRequestError(error, context);
    }
}
