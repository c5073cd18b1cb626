/*
 * Closes the love-show detail screen when its back control is tapped, returning to the previous
 * screen.
 */
package com.sollelix.sollelix;

import android.view.View;

class LoveShowBackClickListener implements View.OnClickListener {
    final LoveShowActivity activity;

    LoveShowBackClickListener(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
