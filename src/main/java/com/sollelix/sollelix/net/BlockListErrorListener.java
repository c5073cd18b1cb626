package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards every error unchanged to the callback, together with the context given at construction.
 */
class BlockListErrorListener implements w {
    private final BlockListCallback callback;
    private final Context context;

    BlockListErrorListener(BlockListCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        callback.handleError(error, context);
    }
}
