/*
 * Single no-argument callback, onAction, invoked when an action happens.
 */
package com.sollelix.sollelix.listener;

public interface ActionListener {
    abstract void onAction();
}
