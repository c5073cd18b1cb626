package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserProfile2;

/**
 * Success delivers a single UserProfile2; errors go to the shared handler by default.
 */
public abstract class UserProfileCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(UserProfile2 userProfile2);
}
