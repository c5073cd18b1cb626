/*
 * Single no-argument callback, onCancel, invoked when something is cancelled.
 */
package com.sollelix.sollelix.listener;

public interface CancelListener {
    abstract void onCancel();
}
