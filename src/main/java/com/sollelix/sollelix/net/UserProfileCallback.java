package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserDetail;

/**
 * Success delivers a single UserDetail; errors go to the shared handler by default.
 */
public abstract class UserProfileCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    /**
     * The profile can be null when the reply could not be parsed into a UserDetail.
     */
    public abstract void onSuccess(UserDetail userProfile2);
}
