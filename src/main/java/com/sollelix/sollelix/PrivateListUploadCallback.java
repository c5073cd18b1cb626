/*
 * Handles a private-list upload result for the activity behind PrivateListBroadcastReceiver. The
 * loading dialog always closes. On success a toast is shown and any refresh target in DataStore is
 * notified; on failure the server message is shown.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class PrivateListUploadCallback implements DetailListener {

	final PrivateListBroadcastReceiver owner;

	PrivateListUploadCallback(PrivateListBroadcastReceiver privateListBroadcastReceiver) {
		this.owner = privateListBroadcastReceiver;
	}

	@Override
	public void onDetail(boolean result, String message, UserDetail profile) {
		owner.owner.loadingDialog.dismiss();
		if(result){
           Toast.makeText(owner.owner , owner.owner.getResources().getString(R.string.mine_private_album_upload_suc) , Toast.LENGTH_LONG).show();
            // A null profile still counts as success; only the count bump and reload are skipped.
            if(profile != null){
            owner.owner.photoCount ++;
            owner.owner.loadPhotos();
            }
            if(DataStore.getInstance().getRefreshTarget() != null){
           DataStore.getInstance().getRefreshTarget().onRefresh();
            }
       }else{
           Toast.makeText(owner.owner , message , Toast.LENGTH_LONG).show();
       }
	}
}
