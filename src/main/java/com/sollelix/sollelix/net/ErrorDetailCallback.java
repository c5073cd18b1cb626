package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserProfile2;

/**
 * Success passes a string together with a UserProfile2; errors go to the shared handler by
 * default.
 */
public abstract class ErrorDetailCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(String str, UserProfile2 userProfile2);
}
