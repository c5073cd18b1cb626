/*
 * Closes the love-show list screen when its back control is tapped, returning to the previous
 * screen.
 */
package com.sollelix.sollelix;

import android.view.View;

class LoveShowListBackClickListener implements View.OnClickListener {
    final LoveShowListActivity activity;

    LoveShowListBackClickListener(LoveShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
