/*
 * Abstract callback for device login: onSuccess delivers a UserDetail, a ReviewAlert and a boolean
 * flag, and errors default to ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.ReviewAlert;
import com.sollelix.sollelix.model.UserDetail;

public abstract class DeviceLoginCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(UserDetail userProfile2, ReviewAlert reviewAlert, boolean flag);
}
