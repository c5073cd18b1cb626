package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserDetail;

/**
 * Like PasswordLoginCallback with an extra string; by default, errors go to
 * ApiClient.handleRequestError.
 */
public abstract class RegisterCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    /**
     * On success str is null and str2 holds PASSWORD or ""; on failure str2 is null.
     */
    public abstract void onSuccess(boolean success, String str, UserDetail userProfile2, boolean flag, String str2);
}
