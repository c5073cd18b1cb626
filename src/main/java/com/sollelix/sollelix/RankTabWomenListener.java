/*
 * Resets the rank screen before the reload. The hidden scroll view reappears when RankDataCallback
 * handles page 1, noMoreData and loadingMore are cleared so paging can resume, and pageNum 1
 * routes the reply to the podium.
 */
package com.sollelix.sollelix;

import android.view.View;

/**
 * Switches to tab 1, the women, and reloads it from its first page.
 */
class RankTabWomenListener implements View.OnClickListener {
    final RankActivity activity;

    RankTabWomenListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.scrollView.setVisibility(View.INVISIBLE);
        this.activity.noMoreData = false;
        this.activity.loadingMore = false;
        this.activity.selectTab(1);
        this.activity.pageNum = 1;
        // currentTab is updated before its value is handed to loadPage.
        this.activity.currentTab = 1;
        this.activity.loadRank();
        this.activity.loadPage(this.activity.currentTab);
    }
}
