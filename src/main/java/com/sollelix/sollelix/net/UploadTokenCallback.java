/*
 * Abstract callback that receives the HttpRequest built from an upload token response, with errors
 * defaulting to ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.model.HttpRequest;

// 基于一次 HTTP Request 获得的 Data 的回调接口
public abstract class UploadTokenCallback {
    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(HttpRequest request);
}
