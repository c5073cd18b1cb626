/*
 * Single no-argument callback, onRefresh, invoked when a refresh is wanted.
 */
package com.sollelix.sollelix.listener;

public interface RefreshListener {
    abstract void onRefresh();
}
