/*
 * Handles the server reply to a bless: on success it records the bless, reloads the bless list
 * from page one and reloads the love show; otherwise it shows the server message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.LoveShowHistory;

import us.fh.dating.R;

class BlessResultCallback extends StatusMessageCallback {
    final LoveShowActivity activity;

    BlessResultCallback(LoveShowActivity loveShowActivity) {
        this.activity = loveShowActivity;
    }

    @Override
    public void onSuccess(boolean flag, String message) {
        if (flag) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.love_show_bless_suc), Toast.LENGTH_LONG).show();
            LoveShowHistory.addHistory(String.valueOf(this.activity.loveShow.getLoveShowId()), SolleLixApplication.getContext());
            // Clearing the list and resetting the page before loadBlessList makes the reload start
            // from page 1 instead of appending.
            this.activity.blessList.clear();
            this.activity.blessPage = 1;
            this.activity.loadBlessList();
            this.activity.loadLoveShow(1);
            return;
        }
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
