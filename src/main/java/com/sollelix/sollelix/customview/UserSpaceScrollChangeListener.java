package com.sollelix.sollelix.customview;

/**
 * Notified with the new vertical scroll position of a scroll view whenever it changes.
 */
public interface UserSpaceScrollChangeListener {
    /**
     * y is the position after the change, not the distance scrolled.
     */
    void onScrollChanged(int y);
}
