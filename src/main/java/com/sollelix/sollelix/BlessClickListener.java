/*
 * Handles a tap on the bless button: a love show already in the local bless history gets a toast
 * instead of a second bless request.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.operation.LoveShowHistory;

import us.fh.dating.R;

class BlessClickListener implements View.OnClickListener {
    final LoveShowActivity activity;

    BlessClickListener(LoveShowActivity loveShowActivity) {
        this.activity = loveShowActivity;
    }

    @Override
    public void onClick(View v) {
        // The id is turned into a string because the history is keyed by strings;
        // BlessResultCallback adds the same key after a successful bless.
        if (LoveShowHistory.isInHistory(String.valueOf(this.activity.loveShow.getLoveShowId()), SolleLixApplication.getContext())) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.love_show_have_bless), Toast.LENGTH_LONG).show();
        } else {
            this.activity.bless();
        }
    }
}
