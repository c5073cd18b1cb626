package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Hands request failures for a tag list to the callback's handleError, which by default defers to
 * ApiClient.handleRequestError.
 */
class TagListErrorListener implements w {
    final ApiClient errorHandler;
    private final TagListCallback listener;
    private final Context context;

    TagListErrorListener(ApiClient apiClient, TagListCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
