package com.sollelix.sollelix.listener;

/**
 * Told when a finger goes down on (or moves over) a scroll view and when it is lifted.
 */
public interface ScrollTracker {
    /**
     * Called on the down and again on moves, so it can arrive many times before onTouchUp.
     */
    abstract void onTouchDown();
    abstract void onTouchUp();
}
