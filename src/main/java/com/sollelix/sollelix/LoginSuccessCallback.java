/*
 * Handles the reply to a login started from InitActivity. With a returned profile, it saves the
 * user id and password, turns on auto-login and remember, then opens MainActivity and finishes.
 * Without a profile, it toasts the status and calls onLoginFailed, leaving InitActivity open.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.net.RegisterCallback;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.LoginPrefs;

class LoginSuccessCallback extends RegisterCallback {
    final InitActivity activity;

    LoginSuccessCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean isSuccess, String status, UserDetail userProfile, boolean showBatch, String password) {

        // As in AutoLoginCallback, only a non-null profile counts; isSuccess is not read.
        if (userProfile != null) {
            LoginPrefs.setUserId(userProfile.getUserId(), SolleLixApplication.getContext());
            LoginPrefs.setPassword(password, SolleLixApplication.getContext());
            LoginPrefs.setAutoLogin(true, SolleLixApplication.getContext());
            LoginPrefs.setRemember(true, SolleLixApplication.getContext());
            DataStore.getInstance().setUserProfile(userProfile);
            SolleLixApplication.getInstance().setUserId(userProfile.getUserId());
            LoginPrefs.setLogout(false, SolleLixApplication.getContext());
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("SHOW_BATCH", showBatch);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
            activity.onLoginFailed();
        }
    }
}
