/*
 * Abstract callback that reports a success flag, a message and a UserDetail, with errors
 * defaulting to ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserDetail;

public abstract class ResultCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(boolean success, String str, UserDetail profile);
}
