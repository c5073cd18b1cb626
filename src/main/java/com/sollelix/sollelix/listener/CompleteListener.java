/*
 * Single no-argument callback, onComplete, invoked when some work is finished.
 */
package com.sollelix.sollelix.listener;

public interface CompleteListener {
    abstract void onComplete();
}
