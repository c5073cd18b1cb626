/*
 * Abstract callback for requests whose success yields a single TokenPayload; failures go to
 * ApiClient.handleRequestError unless a subclass overrides handleError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.TokenPayload;

public abstract class AccountCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(TokenPayload tokenPayload);
}
