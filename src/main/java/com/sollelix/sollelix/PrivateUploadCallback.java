/*
 * Handles the private-photo upload started from MineBroadcastReceiver and reaches MineActivity
 * through the receiver's owner. The loading dialog closes either way. On success the returned
 * profile is stored on the activity and in DataStore and redrawn; on failure the server message is
 * shown.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class PrivateUploadCallback implements DetailListener {

	final MineBroadcastReceiver owner;

	PrivateUploadCallback(MineBroadcastReceiver mineBroadcastReceiver) {
		this.owner = mineBroadcastReceiver;
	}

	@Override
	public void onDetail(boolean result, String message, UserDetail profile) {
		owner.owner.loadingDialog.dismiss();
		if(result){
           Toast.makeText(owner.owner.activity , owner.owner.activity.getResources().getString(R.string.mine_upload_tag) , Toast.LENGTH_LONG).show();
            owner.owner.userProfile = profile;
           DataStore.getInstance().setUserProfile(profile);
           owner.owner.updateProfileView(profile);
       }else {
           Toast.makeText(owner.owner.activity, message , Toast.LENGTH_LONG).show();
       }
	}
}
