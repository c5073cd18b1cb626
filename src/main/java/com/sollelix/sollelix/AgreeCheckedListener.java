package com.sollelix.sollelix;

import android.widget.CompoundButton;

class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    AgreeCheckedListener(LoginActivity tloginActivity) {
        this.activity = tloginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.rememberPassword = isChecked;
    }
}
