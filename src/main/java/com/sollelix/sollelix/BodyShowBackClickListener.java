package com.sollelix.sollelix;

import android.view.View;

class BodyShowBackClickListener implements View.OnClickListener {
    final BodyShowActivity activity;

    BodyShowBackClickListener(BodyShowActivity tbodyShowActivity) {
        this.activity = tbodyShowActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
