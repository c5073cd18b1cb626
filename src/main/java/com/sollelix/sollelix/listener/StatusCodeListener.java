/*
 * Callback for a request result: success flag, error text, status code.
 */
package com.sollelix.sollelix.listener;

public interface StatusCodeListener {
    public abstract void onStatusCode(boolean ok, String errorMsg, int statusCode);
}
