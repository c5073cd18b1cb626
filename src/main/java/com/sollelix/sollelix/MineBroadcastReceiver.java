/*
 * Dispatches profile-screen broadcasts by action string. A refresh reloads the profile from
 * DataStore and redraws it. The head and private upload actions show the loading dialog and upload
 * the cropped image with type codes 0 and 2; HeadUploadCallback or PrivateUploadCallback then
 * dismisses the dialog. The body-show action opens the upload screen, titled with the user's name.
 * Any other action is ignored.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.operation.FileUtils;

import us.fh.dating.R;

class MineBroadcastReceiver extends BroadcastReceiver {

    final MineActivity owner;

    MineBroadcastReceiver(MineActivity mineActivity) {
        this.owner = mineActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The intent must carry an action, because equals is called on it.
        if(action.equals("com.sollelix.sollelix.REFRESH")){
            owner.userProfile = DataStore.getInstance().getUserProfile();
            owner.updateProfileView(owner.userProfile);
        }else if(action.equals("com.sollelix.sollelix.UploadHead")){
            owner.loadingDialog.show(owner.activity);
            // The callbacks receive this receiver and reach the activity through its owner field.
            FileUploader.upload(owner.activity,
                    FileUtils.resolvePath(FileUtils.imgCropFileName),
                    0, new HeadUploadCallback(MineBroadcastReceiver.this));
        }else if(action.equals("com.sollelix.sollelix.UploadPrivate")){
            owner.loadingDialog.show(owner.activity);
            FileUploader.upload(owner.activity,
                    FileUtils.resolvePath(FileUtils.imgCropFileName),
                    2, new PrivateUploadCallback(MineBroadcastReceiver.this));
        }else if(action.equals("com.sollelix.sollelix.UploadBodyShow")){
            Intent i = new Intent(owner.activity, UpLoadBodyShowActivity.class);
            i.putExtra("NAME", owner.userProfile.getName() + owner.activity.getResources().getString(R.string.mine_body_tag));
            owner.activity.startActivity(i);
        }
    }
}
