/*
 * Handles a profile upload result for MineActivity. The loading dialog closes either way. On
 * success the returned profile is stored on the activity and in DataStore and then redrawn; on
 * failure the server message is shown.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class MineUploadCallback implements DetailListener {

	final MineActivity owner;

	MineUploadCallback(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onDetail(boolean result, String message, UserDetail profile) {
		owner.loadingDialog.dismiss();
		if (result) {
			Toast.makeText(owner.activity,
					owner.activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG)
					.show();
			owner.userProfile = profile;
			DataStore.getInstance().setUserProfile(profile);
			owner.updateProfileView(profile);
		} else {
			Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
