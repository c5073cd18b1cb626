/*
 * Handles the save response for InputUserInfoEnActivity. On success with a profile, it updates the
 * activity and the shared DataStore, refreshes the screen, broadcasts a refresh action and closes
 * the activity.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ResultCallback;

class SaveEnResultCallback extends ResultCallback {
    final InputUserInfoEnActivity activity;

    SaveEnResultCallback(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // com.sollelix.sollelix.net.ResultCallback
    public void onSuccess(boolean success, String message, UserDetail userProfile) {
        // A success carrying a null profile shows the toast only, with no broadcast, and the
        // activity stays open.
        if (success) {
            Toast.makeText(this.activity, "Submit successfully", Toast.LENGTH_LONG).show();
            if (userProfile != null) {
                Log.e("打印", userProfile.toString());
                // The profile is stored on the activity and in DataStore before bindProfile, so
                // both hold the new data when any REFRESH receiver runs.
                this.activity.profile = userProfile;
                DataStore.getInstance().setUserProfile(userProfile);
                this.activity.bindProfile(userProfile);
                Intent intent = new Intent("com.sollelix.sollelix.REFRESH");
                this.activity.sendBroadcast(intent);
                // finish() comes last, after binding and the broadcast have both been issued.
                this.activity.finish();
                return;
            }
            return;
        }
        // On failure the message from the response is shown, and nothing is stored.
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
