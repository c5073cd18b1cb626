/*
 * Feeds freshly fetched week and month lists into NearbyFragment's existing pager adapter.
 * pagerAdapter must already exist; PagerDataCallback creates it on the first load.
 */
package com.sollelix.sollelix;

import java.util.List;

import com.sollelix.sollelix.net.HomeDataCallback;

class PagerDataUpdater extends HomeDataCallback {
    final NearbyFragment host;

    PagerDataUpdater(NearbyFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(List weekRank, List monthRank) {
        this.host.pagerAdapter.updateData(weekRank, monthRank);
    }
}
