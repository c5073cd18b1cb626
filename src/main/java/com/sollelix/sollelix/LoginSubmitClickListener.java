/*
 * Submits the login form: once validateInput passes, the trimmed user id and password are stored
 * on the activity and sent to login.
 */
package com.sollelix.sollelix;

import android.view.View;

class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.validateInput()) {
            // Long.parseLong throws NumberFormatException on text that is not a whole number.
            this.activity.userId = Long.parseLong(this.activity.userIdInput.getText().toString().trim());
            this.activity.password = this.activity.passwordInput.getText().toString().trim();
            this.activity.login(this.activity.userId, this.activity.password);
        }
    }
}
