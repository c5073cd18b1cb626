/*
 * Handles the voice upload result for MineActivity, reached through the touch listener's owner.
 * The upload dialog is dismissed only if it exists and is showing. On success a toast is shown,
 * and a non-null profile replaces the activity's profile, is redrawn and is saved to DataStore. On
 * failure the server message is shown.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

class VoiceUploadCallback implements DetailListener {

	final VoiceTouchListener owner;

	VoiceUploadCallback(VoiceTouchListener voiceTouchListener) {
		this.owner = voiceTouchListener;
	}

	@Override
	public void onDetail(boolean result, String message, UserDetail profile) {
		if(owner.owner.uploadDialog != null && owner.owner.uploadDialog.isShowing()){
        owner.owner.uploadDialog.dismiss();
        }

       if(result){
        Toast.makeText(owner.owner.activity , owner.owner.activity.getResources().getString(R.string.mine_upload_tag) , Toast.LENGTH_LONG).show();
           // A null profile still shows the success toast but leaves the stored profile unchanged.
           if(profile != null){
            owner.owner.userProfile = profile;
       owner.owner.updateProfileView(owner.owner.userProfile);
       DataStore.getInstance().setUserProfile(profile);
           }
       }else {
        Toast.makeText(owner.owner.activity, message , Toast.LENGTH_LONG).show();
       }
	}
}
