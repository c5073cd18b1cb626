/*
 * On the UploadHeadInfo broadcast, uploads the cropped image file for InputUserDetailActivity, and
 * shows the progress dialog that UploadHeadCallback later dismisses.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.manager.FileUploader;

class UploadHeadReceiver extends BroadcastReceiver {
    final InputUserDetailActivity activity;

    UploadHeadReceiver(InputUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored; the intent's action must not be null, because equals is
        // called on it.
        if (intent.getAction().equals("com.sollelix.sollelix.UploadHeadInfo")) {
            activity.progressDialog.show(activity);
            // The 0 argument is passed straight to FileUploader.upload; the reply goes to
            // UploadHeadCallback.
            FileUploader.upload(activity, FileUtils.resolvePath(FileUtils.imgCropFileName), 0, new UploadHeadCallback(UploadHeadReceiver.this));
        }
    }
}
