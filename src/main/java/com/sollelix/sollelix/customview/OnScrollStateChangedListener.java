/*
 * Single-method callback that is handed a ScrollState value.
 */
package com.sollelix.sollelix.customview;

public interface OnScrollStateChangedListener {
    void onScrollStateChanged(ScrollState scrollState);
}
