package com.sollelix.sollelix;

import android.view.View;

class LoveShowBackClickListener implements View.OnClickListener {
    final LoveShowActivity activity;

    LoveShowBackClickListener(LoveShowActivity tloveShowActivity) {
        this.activity = tloveShowActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
