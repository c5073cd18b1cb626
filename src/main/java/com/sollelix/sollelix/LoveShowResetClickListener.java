/*
 * Restarts the love-show screen: the bless list, its page and its adapter are reset before a love
 * show is loaded in mode 0.
 */
package com.sollelix.sollelix;

import android.view.View;

class LoveShowResetClickListener implements View.OnClickListener {
    final LoveShowActivity activity;

    LoveShowResetClickListener(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.blessPage = 1;
        this.activity.blessAdapter = null;
        this.activity.blessList.clear();
        this.activity.loadLoveShow(0);
    }
}
