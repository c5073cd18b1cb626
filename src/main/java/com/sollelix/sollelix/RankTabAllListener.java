/*
 * Resets RankActivity's paging before the reload. The scroll view stays hidden until
 * RankDataCallback shows it for page 1, both paging flags are cleared so bottom scrolling works
 * again, and pageNum 1 makes the reply fill the podium.
 */
package com.sollelix.sollelix;

import android.view.View;

/**
 * Switches to tab 0, everybody, and reloads it from its first page.
 */
class RankTabAllListener implements View.OnClickListener {
    final RankActivity activity;

    RankTabAllListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.scrollView.setVisibility(View.INVISIBLE);
        this.activity.noMoreData = false;
        this.activity.loadingMore = false;
        this.activity.selectTab(0);
        // currentTab is set before loadPage, which receives it as its argument.
        this.activity.currentTab = 0;
        this.activity.pageNum = 1;
        this.activity.loadRank();
        this.activity.loadPage(this.activity.currentTab);
    }
}
