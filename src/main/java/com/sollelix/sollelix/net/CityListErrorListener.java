package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Forwards city list request failures and the stored context to the callback's handleError.
 */
class CityListErrorListener implements Response.ErrorListener {
    final ApiClient apiClient;
    private final CityListCallback listener;
    private final Context context;

    CityListErrorListener(ApiClient apiClient, CityListCallback listener, Context context) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.listener.handleError(error, this.context);
    }
}
