/*
 * Abstract callback for password login: onSuccess reports a success flag, a string, a UserDetail
 * and a further flag, and errors go to ApiClient by default.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.UserDetail;

public abstract class PasswordLoginCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(boolean success, String str, UserDetail profile, boolean flag);
}
