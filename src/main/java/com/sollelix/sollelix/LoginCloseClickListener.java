/*
 * Closes the login screen; when it was entered in mode 1, the init screen is first started again
 * in mode 1 so the user lands there.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class LoginCloseClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.entryMode == 1) {
            Intent intent = new Intent(this.activity, InitActivity.class);
            intent.putExtra(InitActivity.EXTRA_MODE, 1);
            this.activity.startActivity(intent);
        }
        this.activity.finish();
    }
}
