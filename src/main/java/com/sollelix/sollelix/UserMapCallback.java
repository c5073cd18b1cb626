package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.net.ResultCallback;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.ShowFirstPrefs;

import us.fh.dating.R;

/**
 * Handles the save of the detail form. On success with a profile it updates the cache, resets the
 * first-show prefs, notifies listeners and closes the screen.
 */
class UserMapCallback extends ResultCallback {
    final InputUserDetailActivity activity;

    UserMapCallback(InputUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean isSuccess, String status, UserDetail userProfile) {
        if (isSuccess) {
            Toast.makeText(activity, activity.getResources().getString(R.string.input_detail_info_suc), Toast.LENGTH_LONG).show();
            // If the call succeeds but no profile comes back, the toast still appears but the
            // screen stays open.
            if (userProfile != null) {
                activity.userProfile = userProfile;
                DataStore.getInstance().setUserProfile(userProfile);
                activity.refreshUserInfo();
                // Sets the show-first value to 0 and the show-first-time value to 1 after a save.
                ShowFirstPrefs.setShowFirst(0, SolleLixApplication.getContext());
                ShowFirstPrefs.setShowFirstTime(1, SolleLixApplication.getContext());
                Intent intentRef = new Intent("com.sollelix.sollelix.REFRESH");
                activity.sendBroadcast(intentRef);
                // refreshListener is optional and may be null.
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
