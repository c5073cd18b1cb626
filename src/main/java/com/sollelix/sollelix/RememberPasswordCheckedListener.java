/*
 * Mirrors the remember-password checkbox into the login activity's flag, which LoginResultCallback
 * reads after a successful login to decide whether to save credentials.
 */
package com.sollelix.sollelix;

import android.widget.CompoundButton;

class RememberPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    RememberPasswordCheckedListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.rememberPassword = isChecked;
    }
}
