/*
 * Callback that passes one key and one value string together.
 */
package com.sollelix.sollelix.listener;

public interface StringPairListener {
    abstract void onStringPair(String key, String value);
}
