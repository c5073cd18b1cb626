/*
 * Callback that passes a single integer progress value to onProgress.
 */
package com.sollelix.sollelix.listener;

public interface ProgressListener {
    abstract void onProgress(int progress);
}
