/*
 * Takes one page of blessings for a LoveShowActivity. It clears the activity's loading flag, moves
 * its page counter on and appends the rows to its bless list. It makes the adapter on the first
 * page and refills it after that. Last, it sizes the list view to all its rows.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.BlessListAdapter;
import com.sollelix.sollelix.model.ContentNotice;
import com.sollelix.sollelix.net.BlessListCallback;

import java.util.List;

class LoveShowBlessListCallback extends BlessListCallback {
    final LoveShowActivity activity;

    LoveShowBlessListCallback(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List result) {
        this.activity.loading = false;
        // Advances on every success, including an empty page.
        this.activity.blessPage++;
        for (int i = 0; i < result.size(); i++) {
            this.activity.blessList.add((ContentNotice) result.get(i));
        }
        // Later pages pass the whole accumulated list to replaceItems, not only the new rows.
        if (this.activity.blessAdapter == null) {
            this.activity.blessAdapter = new BlessListAdapter(this.activity, this.activity.blessList);
            this.activity.blessListView.setAdapter(this.activity.blessAdapter);
        } else {
            this.activity.blessAdapter.replaceItems(this.activity.blessList);
        }
        this.activity.adjustListHeight(this.activity.blessListView);
    }
}
