/*
 * Handles the result of the avatar upload started by MineBroadcastReceiver and reaches the
 * activity through the receiver's owner. On success it shows the upload toast, redraws the
 * profile, and stores the returned profile on the activity and in the shared DataStore. On failure
 * it shows the server message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class HeadUploadCallback implements DetailListener {

	final MineBroadcastReceiver owner;

	HeadUploadCallback(MineBroadcastReceiver mineBroadcastReceiver) {
		this.owner = mineBroadcastReceiver;
	}

	@Override
	public void onDetail(boolean result, String message, UserDetail profile) {
		// The dialog is dismissed first so it closes on both success and failure.
		owner.owner.loadingDialog.dismiss();
		if(result){
           Toast.makeText(owner.owner.activity , owner.owner.activity.getResources().getString(R.string.mine_upload_tag) , Toast.LENGTH_LONG).show();
            owner.owner.updateProfileView(profile);
           owner.owner.userProfile = profile;
           DataStore.getInstance().setUserProfile(profile);
       }else {
            Toast.makeText(owner.owner.activity, message , Toast.LENGTH_LONG).show();
       }
	}
}
