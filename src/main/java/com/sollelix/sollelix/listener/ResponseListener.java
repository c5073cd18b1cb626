/*
 * Callback for an HTTP request result: success flag, error text, request.
 */
package com.sollelix.sollelix.listener;

import com.sollelix.sollelix.model.HttpRequest;

public interface ResponseListener {
    abstract void onResponse(boolean ok, String errorMsg, HttpRequest request);
}
