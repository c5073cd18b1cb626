/*
 * Routes the app after an automatic password login started from InitActivity. A returned profile
 * leads to MainActivity; anything else leads to LoginActivity, with the server status shown as a
 * toast.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.net.PasswordLoginCallback;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.LoginPrefs;

class AutoLoginCallback extends PasswordLoginCallback {
    final InitActivity activity;

    AutoLoginCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean isSuccess, String status, UserDetail userProfile, boolean showBatch) {

        // The branch depends only on whether a profile came back; isSuccess is not read.
        if (userProfile != null) {
            DataStore.getInstance().setUserProfile(userProfile);
            SolleLixApplication.getInstance().setUserId(userProfile.getUserId());
            LoginPrefs.setLogout(false, SolleLixApplication.getContext());
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("SHOW_BATCH", showBatch);
            activity.startActivity(intent);
            // InitActivity is finished in both branches, so it does not stay on the back stack
            // behind the next screen.
            activity.finish();
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
