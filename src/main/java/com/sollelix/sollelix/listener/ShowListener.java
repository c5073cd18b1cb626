/*
 * Single no-argument callback, onShow, invoked when something is shown.
 */
package com.sollelix.sollelix.listener;

public interface ShowListener {
    abstract void onShow();
}
