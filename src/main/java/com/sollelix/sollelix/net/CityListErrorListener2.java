package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards city list request failures and the stored context to the callback's handleError.
 */
class CityListErrorListener2 implements Response.ErrorListener {
    final ApiClient errorHandler;
    private final CityListCallback listener;
    private final Context context;

    CityListErrorListener2(ApiClient apiClient, CityListCallback listener, Context context) {
        this.errorHandler = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
