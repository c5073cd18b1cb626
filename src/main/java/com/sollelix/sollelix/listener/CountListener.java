/*
 * Callback that passes a single integer count to onCount.
 */
package com.sollelix.sollelix.listener;

public interface CountListener {
    abstract void onCount(int count);
}
