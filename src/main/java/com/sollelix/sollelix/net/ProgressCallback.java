/*
 * Abstract callback that reports upload progress as three ints, with errors defaulting to
 * ApiClient.handleRequestError.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;

public abstract class ProgressCallback {
    public abstract void onProgress(int totalLength, int offset, int sizePerChunk);

    public void handleError(VolleyError error, Context context) {
        ApiClient.handleRequestError(error, context);
    }
}
