/*
 * Abstract callback for chat message requests: onSuccess receives the parsed message list, and
 * errors default to ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.List;

public abstract class ChatMessagesCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(List list);
}
