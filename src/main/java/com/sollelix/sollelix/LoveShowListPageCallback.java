/*
 * Applies one page of love shows to the list screen, replacing the list on refresh or extending it
 * on load-more, then creating or updating the adapter.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.LoveShowAdapter;
import com.sollelix.sollelix.model.LoveShow;
import com.sollelix.sollelix.net.LoveShowsCallback;

import java.util.List;

class LoveShowListPageCallback extends LoveShowsCallback {
    final LoveShowListActivity activity;
    private final int mode;

    LoveShowListPageCallback(LoveShowListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(List result) {
        // Incremented on every success; a refresh sets page to 1 first, so after it the next
        // load-more asks for page 2.
        this.activity.page++;
        // Mode 0 is a refresh, mode 1 a load of the next page
        if (this.mode == 0) {
            this.activity.loveShows.clear();
            this.activity.listView.onRefreshComplete();
        } else if (this.mode == 1) {
            this.activity.listView.onLoadMoreComplete();
        }
        for (int i = 0; i < result.size(); i++) {
            // Each item is added as its clone() rather than as the reply's own object.
            this.activity.loveShows.add((LoveShow) ((LoveShow) result.get(i)).clone());
        }
        if (this.activity.adapter == null) {
            this.activity.adapter = new LoveShowAdapter(this.activity, this.activity.loveShows, this.activity.screenWidth);
            this.activity.listView.setAdapter(this.activity.adapter);
            return;
        }
        this.activity.adapter.setItems(this.activity.loveShows);
    }
}
