/*
 * Single no-argument callback, onClick, for a click without view details.
 */
package com.sollelix.sollelix.listener;

public interface ClickListener {
    abstract void onClick();
}
