/*
 * Two-way result callback: onResult gets an Option, onError an error string.
 */
package com.sollelix.sollelix.listener;

import com.sollelix.sollelix.model.Option;

public interface ResultListener {
    abstract void onResult(Option option);
    abstract void onError(String error);
}
