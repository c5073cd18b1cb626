/*
 * Handles the password-login reply. A returned profile counts as success, whatever the flag says,
 * and leads to saving login preferences, storing the session and opening the main screen. A
 * missing profile shows the server message instead.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.PasswordLoginCallback;
import com.sollelix.sollelix.operation.LoginPrefs;

class LoginResultCallback extends PasswordLoginCallback {
    final LoginActivity activity;
    /**
     * The typed credentials are carried in so they are saved only after the server accepts them.
     */
    private final long userId;
    private final String password;

    LoginResultCallback(LoginActivity activity, long userId, String password) {
        this.activity = activity;
        this.userId = userId;
        this.password = password;
    }

    @Override
    public void onSuccess(boolean flag, String message, UserDetail profile, boolean showBatch) {
        if (profile != null) {
            // The remember choice is saved every time, but the id and password are written only
            // when it is on.
            LoginPrefs.setRemember(this.activity.rememberPassword, SolleLixApplication.getContext());
            if (this.activity.rememberPassword) {
                LoginPrefs.setUserId(this.userId, SolleLixApplication.getContext());
                LoginPrefs.setPassword(this.password, SolleLixApplication.getContext());
            }
            LoginPrefs.setAutoLogin(this.activity.autoLogin, SolleLixApplication.getContext());
            DataStore.getInstance().setUserProfile(profile);
            SolleLixApplication.getInstance().setUserId(profile.getUserId());
            LoginPrefs.setLogout(false, SolleLixApplication.getContext());
            Intent intent = new Intent(this.activity, MainActivity.class);
            // The server's showBatch answer travels to MainActivity as the SHOW_BATCH extra.
            intent.putExtra("SHOW_BATCH", showBatch);
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
