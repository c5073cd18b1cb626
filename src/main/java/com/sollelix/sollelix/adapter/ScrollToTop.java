/*
 * Scrolls one pager page's scroll view to its top when run.
 */
package com.sollelix.sollelix.adapter;

import android.view.View;

class ScrollToTop implements Runnable {
    final BodyShowPagerAdapter adapter;
    private final PageHolder holder;

    ScrollToTop(BodyShowPagerAdapter adapter, PageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        // FOCUS_UP scrolls to the very top, not by a step.
        holder.scrollView.fullScroll(View.FOCUS_UP);
    }
}
