package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserDetail;

/**
 * Success passes a string together with a UserDetail; errors go to the shared handler by
 * default.
 */
public abstract class ErrorDetailCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(String str, UserDetail userProfile2);
}
