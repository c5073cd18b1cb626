/*
 * Single no-argument callback, onDismiss, invoked when something is dismissed.
 */
package com.sollelix.sollelix.listener;

public interface DismissListener {
    abstract void onDismiss();
}
