package com.sollelix.sollelix;

import android.view.View;

class LoveShowListBackClickListener implements View.OnClickListener {
    final LoveShowListActivity activity;

    LoveShowListBackClickListener(LoveShowListActivity tloveShowListActivity) {
        this.activity = tloveShowListActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
