package com.sollelix.sollelix.listener;

/**
 * Asks for more cards when the last ones are near, and moves on to the next card.
 */
public interface PageNavigationListener {
    abstract void onLoadMore();
    abstract void onNext();
}
