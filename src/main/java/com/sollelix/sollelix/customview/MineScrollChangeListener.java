package com.sollelix.sollelix.customview;

/**
 * Notified with the new vertical scroll position whenever it changes.
 */
public interface MineScrollChangeListener {
    /**
     * y is the scroll position after the change, not a delta.
     */
    void onScrollChanged(int y);
}
