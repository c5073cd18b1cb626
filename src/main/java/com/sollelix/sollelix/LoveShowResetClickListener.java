package com.sollelix.sollelix;

import android.view.View;

class LoveShowResetClickListener implements View.OnClickListener {
    final LoveShowActivity activity;

    LoveShowResetClickListener(LoveShowActivity tloveShowActivity) {
        this.activity = tloveShowActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.blessPage = 1;
        this.activity.blessAdapter = null;
        this.activity.blessList.clear();
        this.activity.loadLoveShow(0);
    }
}
