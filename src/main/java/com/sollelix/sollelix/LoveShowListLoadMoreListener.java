package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.LoadMoreListener2;

class LoveShowListLoadMoreListener implements LoadMoreListener2 {
    final LoveShowListActivity activity;

    LoveShowListLoadMoreListener(LoveShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadPage(1);
    }
}
