/*
 * Callback that delivers a raw Map together with an Option.
 */
package com.sollelix.sollelix.listener;

import java.util.Map;

import com.sollelix.sollelix.model.Option;

/**
 * Callback for a user detail result: success flag, error text, profile.
 */
public interface DataListener {
    abstract void onData(Map map, Option option);
}
