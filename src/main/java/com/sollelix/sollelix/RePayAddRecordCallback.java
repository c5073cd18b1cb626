/*
 * Completes a repurchase once the record is accepted. The returned user becomes the stored profile
 * in DataStore, the errorDetail text is shown, and result code 0 is reported through
 * finishWithCode. The REFRESH action is then broadcast and RePayActivity closes.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ErrorDetailCallback;

class RePayAddRecordCallback extends ErrorDetailCallback {
    final RePayActivity activity;

    RePayAddRecordCallback(RePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String errorDetail, UserDetail currentUser) {
        DataStore.getInstance().setUserProfile(currentUser);
        // A duration of 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this.activity, errorDetail, 1).show();
        this.activity.finishWithCode(0);
        Intent intent = new Intent();
        intent.setAction("com.sollelix.sollelix.REFRESH");
        this.activity.sendBroadcast(intent);
        this.activity.finish();
    }
}
