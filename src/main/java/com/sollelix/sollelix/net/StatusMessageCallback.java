package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;

/**
 * The message is never null when it comes from the status parsers; it may be empty.
 */
public abstract class StatusMessageCallback {
    public void handleError(ac error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(boolean success, String str);
}
