/*
 * Runnable that scrolls RankActivity's scroll view all the way to the top whenever it runs.
 */
package com.sollelix.sollelix;

import android.view.View;

class RankScrollTopTask implements Runnable {
    final RankActivity activity;

    RankScrollTopTask(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.scrollView.fullScroll(View.FOCUS_UP);
    }
}
