/*
 * Listens on the private photo screen for the UploadPrivateList action, shows the loading dialog
 * and uploads the cropped image with type code 2. PrivateListUploadCallback reaches the activity
 * through this receiver and dismisses the dialog. Other actions are ignored.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.operation.FileUtils;

class PrivateListBroadcastReceiver extends BroadcastReceiver {

    final MinePrivatePhotoActivity owner;

    PrivateListBroadcastReceiver(MinePrivatePhotoActivity minePrivatePhotoActivity) {
        this.owner = minePrivatePhotoActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equals("com.sollelix.sollelix.UploadPrivateList")){
            owner.loadingDialog.show(owner);
            FileUploader.upload(owner,
                    FileUtils.resolvePath(FileUtils.imgCropFileName),
                    2, new PrivateListUploadCallback(PrivateListBroadcastReceiver.this));
        }
    }
}
