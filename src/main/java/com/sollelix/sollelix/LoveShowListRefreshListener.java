/*
 * On pull-to-refresh, resets the list screen to page 1 and loads it in mode 0, which clears the
 * list before filling it.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.RefreshListener;

class LoveShowListRefreshListener implements RefreshListener {
    final LoveShowListActivity activity;

    LoveShowListRefreshListener(LoveShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.page = 1;
        this.activity.loadPage(0);
    }
}
