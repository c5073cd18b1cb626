package com.sollelix.sollelix.listener;

/**
 * Callbacks for moving to the previous or next page.
 */
public interface PageNavigationListener {
    abstract void onPrevious();
    abstract void onNext();
}
