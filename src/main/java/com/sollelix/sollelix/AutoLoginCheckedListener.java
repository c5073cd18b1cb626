/*
 * Keeps the login screen's auto-login flag in step with its checkbox, and ticking auto-login also
 * ticks the remember-password box.
 */
package com.sollelix.sollelix;

import android.widget.CompoundButton;

class AutoLoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    AutoLoginCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.autoLogin = isChecked;
        // Auto login also implies remembering the credentials
        if (isChecked) {
            // Unchecking auto-login leaves the remember box as it was.
            this.activity.rememberCheckBox.setChecked(true);
        }
    }
}
