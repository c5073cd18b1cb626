/*
 * Handles the reply to saving profile details from InputUserDetailActivity. On success with a
 * profile, it updates the activity and DataStore, refreshes the screen, resets the show-first
 * preferences, broadcasts REFRESH, calls the optional refreshListener and finishes. Success
 * without a profile only shows the toast and leaves the screen open; failure toasts the status.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.net.ResultCallback;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.ShowFirstPrefs;

import us.fh.dating.R;

class SaveInfoCallback extends ResultCallback {
    final InputUserDetailActivity activity;

    SaveInfoCallback(InputUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean isSuccess, String status, UserDetail userProfile) {
        if (isSuccess) {
            Toast.makeText(activity, activity.getResources().getString(R.string.input_detail_info_suc), Toast.LENGTH_LONG).show();
            if (userProfile != null) {
                activity.userProfile = userProfile;
                DataStore.getInstance().setUserProfile(userProfile);
                activity.refreshUserInfo();
                // ShowFirst is set to 0 and ShowFirstTime to 1 on each successful save that
                // returns a profile.
                ShowFirstPrefs.setShowFirst(0, SolleLixApplication.getContext());
                ShowFirstPrefs.setShowFirstTime(1, SolleLixApplication.getContext());
                Intent intentRef = new Intent("com.sollelix.sollelix.REFRESH");
                activity.sendBroadcast(intentRef);
                if (activity.refreshListener != null) {
                    activity.refreshListener.onRefresh();
                }
                activity.finish();
            }
        } else {
            Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
        }
    }
}
