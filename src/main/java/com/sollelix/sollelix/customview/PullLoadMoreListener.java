package com.sollelix.sollelix.customview;

/**
 * Notified when a refresh view is pulled up to load the next page.
 */
public interface PullLoadMoreListener {
    /**
     * Not called again until the view's finish or complete method runs.
     */
    void onLoadMore();
}
