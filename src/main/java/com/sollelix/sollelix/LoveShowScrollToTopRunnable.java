/*
 * Scrolls the love-show scroll view to its top; as a Runnable it can be posted to run after
 * layout.
 */
package com.sollelix.sollelix;

import android.view.View;

class LoveShowScrollToTopRunnable implements Runnable {
    final LoveShowActivity activity;

    LoveShowScrollToTopRunnable(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.scrollView.fullScroll(View.FOCUS_UP);
    }
}
