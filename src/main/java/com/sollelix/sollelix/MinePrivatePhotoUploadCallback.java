/*
 * Handles a private-album photo upload result for MinePrivatePhotoActivity. The loading dialog is
 * dismissed in every case. On success it shows a toast and notifies any refresh target registered
 * in DataStore. On failure it shows the returned message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class MinePrivatePhotoUploadCallback implements DetailListener {

	final MinePrivatePhotoActivity owner;

	MinePrivatePhotoUploadCallback(MinePrivatePhotoActivity minePrivatePhotoActivity) {
		this.owner = minePrivatePhotoActivity;
	}

	@Override
	public void onDetail(boolean result, String message, UserDetail profile) {
		owner.loadingDialog.dismiss();
		if (result){
			Toast.makeText(owner ,
					owner.getResources().getString(R.string.mine_private_album_upload_suc),
					Toast.LENGTH_LONG).show();
            // A null profile still counts as success; only the count bump and grid reload are
            // skipped.
            if(profile != null){
            owner.photoCount ++;
            owner.loadPhotos();
            }
            if(DataStore.getInstance().getRefreshTarget() != null){
            DataStore.getInstance().getRefreshTarget().onRefresh();
            }
		} else{
			Toast.makeText(owner, message, Toast.LENGTH_LONG).show();
		}
	}
}
