/*
 * Handles a successful device login started from InitActivity's popup. It stores the returned
 * profile and user id, clears the logout flag, and replaces the init screen with MainActivity,
 * passing showBatch along as SHOW_BATCH.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.net.DeviceLoginCallback;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.ReviewAlert;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.LoginPrefs;

class InitDeviceLoginCallback extends DeviceLoginCallback {
    final InitActivity activity;

    InitDeviceLoginCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDetail userProfile, ReviewAlert alt, boolean showBatch) {
        DataStore.getInstance().setUserProfile(userProfile);
        SolleLixApplication.getInstance().setUserId(userProfile.getUserId());
        // A cleared logout flag is one of the conditions InitActivity checks before it logs in
        // again on its own.
        LoginPrefs.setLogout(false, SolleLixApplication.getContext());
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("SHOW_BATCH", showBatch);
        activity.startActivity(intent);
        // Finishing keeps the back button from returning to the login screen.
        activity.finish();
    }
}
