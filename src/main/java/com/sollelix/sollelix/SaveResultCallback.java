/*
 * Handles the save response for InputUserInfoActivity. A successful reply with a profile updates
 * the activity and DataStore, redraws, broadcasts REFRESH and finishes.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ResultCallback;

class SaveResultCallback extends ResultCallback {
    final InputUserInfoActivity activity;

    SaveResultCallback(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.sollelix.sollelix.net.ResultCallback
    public void onSuccess(boolean success, String message, UserDetail userProfile) {
        if (success) {
            Toast.makeText(this.activity, "修改成功", Toast.LENGTH_LONG).show();
            // If success comes with a null profile, only the toast runs and the screen stays open.
            if (userProfile != null) {
                // The activity field and the DataStore singleton are set before bindProfile and
                // the broadcast, so listeners for the REFRESH action find the new profile.
                this.activity.profile = userProfile;
                DataStore.getInstance().setUserProfile(userProfile);
                this.activity.bindProfile(userProfile);
                Intent intent = new Intent("com.sollelix.sollelix.REFRESH");
                this.activity.sendBroadcast(intent);
                this.activity.finish();
                return;
            }
            return;
        }
        // When success is false, the message string from the callback is shown as a long toast.
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
