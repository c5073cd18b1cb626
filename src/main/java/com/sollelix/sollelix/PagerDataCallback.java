/*
 * When home data arrives, builds NearbyFragment's pager adapter from the week and month ranking
 * lists at the fragment's screen width. It then installs that adapter with PageSlideAnimator as
 * the page listener and colors tab 0 as the starting page.
 */
package com.sollelix.sollelix;

import java.util.List;

import com.sollelix.sollelix.adapter.NearbyPagerAdapter;
import com.sollelix.sollelix.net.HomeDataCallback;

class PagerDataCallback extends HomeDataCallback {
    final NearbyFragment host;

    PagerDataCallback(NearbyFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(List weekRank, List monthRank) {
        this.host.pagerAdapter = new NearbyPagerAdapter(this.host.activity, this.host.screenWidth, weekRank,
                monthRank);
        this.host.viewPager.setAdapter(this.host.pagerAdapter);
        this.host.viewPager.setOnPageChangeListener(new PageSlideAnimator(this.host));
        this.host.updateTabColors(0);
    }
}
