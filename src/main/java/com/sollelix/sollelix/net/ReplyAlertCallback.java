/*
 * Abstract callback whose onSuccess takes a flag and five strings; errors default to
 * ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

public abstract class ReplyAlertCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(boolean success, String str, String str2, String str3, String str4, String str5);
}
