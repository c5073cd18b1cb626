/*
 * Single no-argument callback, onHide, invoked when something is hidden.
 */
package com.sollelix.sollelix.listener;

public interface HideListener {
    abstract void onHide();
}
