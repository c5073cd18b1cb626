package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.PullLoadMoreListener;

class LoveShowListLoadMoreListener implements PullLoadMoreListener {
    final LoveShowListActivity activity;

    LoveShowListLoadMoreListener(LoveShowListActivity tloveShowListActivity) {
        this.activity = tloveShowListActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadPage(1);
    }
}
