/*
 * Applies one page of charm-ranking users to RankActivity. Page 1 clears the list, fills the three
 * podium slots and shows them with showTopRanks. Later pages append cloned users, refresh the
 * adapter and call showRankList. In every case pageNum moves on by one and loadingMore is cleared,
 * so the next scroll to the bottom can ask for the following page.
 */
package com.sollelix.sollelix;

import android.view.View;

import java.util.List;

import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.CharmRankCallback;

class RankDataCallback extends CharmRankCallback {
    final RankActivity activity;

    RankDataCallback(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List rankUsers) {
        int i;
        // A short page marks the end of the data; for example, pageSize 20 with 12 users returned.
        // This callback never sets noMoreData back to false; the tab listeners do that.
        if (rankUsers.size() < this.activity.pageSize) {
            this.activity.noMoreData = true;
        }
        if (this.activity.pageNum != 1) {
            for (i = 0; i < rankUsers.size(); i++) {
                this.activity.rankList.add((UserDetail) ((UserDetail) rankUsers.get(i)).clone());
            }
            this.activity.rankAdapter.updateItems(this.activity.rankList);
            this.activity.showRankList();
        } else {
            // Tab switches hide the scroll view before reloading, and it becomes visible again
            // here once page 1 arrives.
            this.activity.scrollView.setVisibility(View.VISIBLE);
            this.activity.rankList.clear();
            // The first three entries fill the podium slots and only the rest go into the list;
            // with fewer than three, the remaining slots are cleared.
            this.activity.firstRank = null;
            this.activity.secondRank = null;
            this.activity.thirdRank = null;
            // An empty first page leaves all three podium slots null.
            if (rankUsers.size() > 0) {
                // Example with 5 users: indexes 0 to 2 go to the podium and 3 and 4 into rankList.
                // With 1 to 3 users, rankList stays empty.
                if (rankUsers.size() > 3) {
                    // Podium users are used as returned, while list entries are cloned.
                    this.activity.firstRank = (UserDetail) rankUsers.get(0);
                    this.activity.secondRank = (UserDetail) rankUsers.get(1);
                    this.activity.thirdRank = (UserDetail) rankUsers.get(2);
                    for (i = 3; i < rankUsers.size(); i++) {
                        this.activity.rankList.add((UserDetail) ((UserDetail) rankUsers.get(i)).clone());
                    }
                } else if (rankUsers.size() > 2) {
                    this.activity.firstRank = (UserDetail) rankUsers.get(0);
                    this.activity.secondRank = (UserDetail) rankUsers.get(1);
                    this.activity.thirdRank = (UserDetail) rankUsers.get(2);
                } else if (rankUsers.size() > 1) {
                    this.activity.firstRank = (UserDetail) rankUsers.get(0);
                    this.activity.secondRank = (UserDetail) rankUsers.get(1);
                } else {
                    this.activity.firstRank = (UserDetail) rankUsers.get(0);
                }
            }
            this.activity.showTopRanks();
        }
        this.activity.pageNum++;
        this.activity.loadingMore = false;
    }
}
