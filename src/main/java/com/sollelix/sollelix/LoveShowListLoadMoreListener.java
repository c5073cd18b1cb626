/*
 * Asks the love-show list screen for its next page when the list is pulled up, using mode 1, the
 * load-more mode.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.PullLoadMoreListener;

class LoveShowListLoadMoreListener implements PullLoadMoreListener {
    final LoveShowListActivity activity;

    LoveShowListLoadMoreListener(LoveShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadPage(1);
    }
}
