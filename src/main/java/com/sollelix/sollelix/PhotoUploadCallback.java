/*
 * Receives the result of a profile upload from MineActivity. The loading dialog closes on both
 * outcomes. A success shows a toast, redraws the profile and stores the returned detail on the
 * activity and in DataStore, and a failure shows errMsg.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class PhotoUploadCallback implements DetailListener {
    final MineActivity owner;
    PhotoUploadCallback(MineActivity owner) { this.owner = owner; }
    @Override
    public void onDetail(boolean success, String errMsg, UserDetail u) {
        owner.loadingDialog.dismiss();
        if(success) {
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG).show();
            owner.updateProfileView(u);
            owner.userProfile = u;
            DataStore.getInstance().setUserProfile(u);
        } else {
            Toast.makeText(owner.activity, errMsg, Toast.LENGTH_LONG).show();
        }
    }
}
