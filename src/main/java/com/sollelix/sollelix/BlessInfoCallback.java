/*
 * Receives the love-show list for the love-show screen and, depending on the mode, either shows
 * the first entry or only refreshes the bless-count text.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.LoveShow;
import com.sollelix.sollelix.net.LoveShowsCallback;

import java.util.List;

import us.fh.dating.R;

class BlessInfoCallback extends LoveShowsCallback {
    final LoveShowActivity activity;
    /**
     * 0 means display the show and advance the page; any other value means update the bless text
     * only.
     */
    private final int mode;

    BlessInfoCallback(LoveShowActivity loveShowActivity, int mode) {
        this.activity = loveShowActivity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(List result) {
        if (this.mode == 0) {
            // The page advances before the empty check, so an empty mode-0 result still moves on a
            // page.
            this.activity.loveShowPage++;
        }
        if (result.size() > 0) {
            this.activity.loveShow = (LoveShow) result.get(0);
            if (this.activity.loveShow != null) {
                if (this.mode == 0) {
                    this.activity.showLoveShow();
                } else if (this.activity.loveShow.getLoveScore() > 1) {
                    this.activity.blessInfoText.setText(new StringBuilder(String.valueOf(this.activity.getResources().getString(R.string.love_show_bless_info_pre_two))).append(" ").append(this.activity.loveShow.getLoveScore()).append(" ").append(this.activity.getResources().getString(R.string.love_show_bless_info_last_two)).toString());
                } else {
                    this.activity.blessInfoText.setText(new StringBuilder(String.valueOf(this.activity.getResources().getString(R.string.love_show_bless_info_pre))).append(" ").append(this.activity.loveShow.getLoveScore()).append(" ").append(this.activity.getResources().getString(R.string.love_show_bless_info_last)).toString());
                }
            }
        }
    }
}
