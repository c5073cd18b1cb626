/*
 * Handles a private-photo delete result. On success it shows a toast, notifies any refresh target
 * in DataStore, lowers the activity's photo count and reloads the photos; on failure it shows the
 * returned message.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class PhotoDeleteResultCallback extends StatusMessageCallback {

	final MinePrivatePhotoActivity owner;

	PhotoDeleteResultCallback(MinePrivatePhotoActivity minePrivatePhotoActivity) {
		this.owner = minePrivatePhotoActivity;
	}

	@Override
	public void onSuccess(boolean result, String message) {
		if (result) {
			Toast.makeText(owner,
					owner.getResources().getString(R.string.mine_private_album_delete_suc),
					Toast.LENGTH_LONG).show();
            if(DataStore.getInstance().getRefreshTarget() != null){
            DataStore.getInstance().getRefreshTarget().onRefresh();
            }
            // The count is lowered before loadPhotos so the reload sees the new total.
            owner.photoCount --;
            owner.loadPhotos();
		} else {
			Toast.makeText(owner, message, Toast.LENGTH_LONG).show();
		}
	}
}
