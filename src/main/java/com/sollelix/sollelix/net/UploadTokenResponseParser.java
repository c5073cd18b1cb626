/*
 * Volley success listener that wraps the upload token JSON object in an HttpRequest and passes it
 * to an UploadTokenCallback.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.model.HttpRequest;

import org.json.JSONObject;

class UploadTokenResponseParser implements Response.Listener {
    final ApiClient apiClient;
    private final UploadTokenCallback listener;

    UploadTokenResponseParser(ApiClient apiClient, UploadTokenCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        // No try block appears here, so the HttpRequest constructor declares no checked exception;
        // the callback receives whatever it builds from the raw object.
        this.listener.onSuccess(new HttpRequest(response));
    }
}
