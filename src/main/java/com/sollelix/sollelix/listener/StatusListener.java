/*
 * Pair of no-argument callbacks for when something starts and stops.
 */
package com.sollelix.sollelix.listener;

public interface StatusListener {
    abstract void onStarted();
    abstract void onStopped();
}
