package com.sollelix.sollelix.customview;

/**
 * Notified when a list scrolled to its end asks for the next page.
 */
public interface LoadMoreListener {
    /**
     * Called once per request; the list does not call again until onLoadMoreComplete.
     */
    void onLoadMore();
}
