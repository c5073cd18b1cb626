package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class ProtocolClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ProtocolClickListener(LoginActivity tloginActivity) {
        this.activity = tloginActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, ProtocolActivity.class));
    }
}
