package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards every error unchanged to the callback, together with the context given at construction.
 */
class MatchDetailErrorListener implements w {
    private final MatchDetailCallback callback;
    private final Context context;

    MatchDetailErrorListener(MatchDetailCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        callback.handleError(error, context);
    }
}
