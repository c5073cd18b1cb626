package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;

public abstract class ProgressCallback {
    /**
     * Receives the total length, the current offset and the chunk size, in that order.
     */
    public abstract void onProgress(int totalLength, int offset, int sizePerChunk);

    public void handleError(ac error, Context context) {
        ApiClient.handleRequestError(error, context);
    }
}
