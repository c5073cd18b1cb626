package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards every error unchanged to the handler, together with the context given at construction.
 */
class RefreshErrorListener implements w {
    private final RefreshCallback handler;
    private final Context context;

    RefreshErrorListener(RefreshCallback handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        handler.handleError(error, context);
    }
}
