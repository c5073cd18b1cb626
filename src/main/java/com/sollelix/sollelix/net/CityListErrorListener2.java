package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Forwards city list request failures and the stored context to the callback's handleError.
 */
class CityListErrorListener2 implements w {
    final ApiClient errorHandler;
    private final CityListCallback listener;
    private final Context context;

    CityListErrorListener2(ApiClient apiClient, CityListCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(ac error) {
        this.listener.handleError(error, this.context);
    }
}
