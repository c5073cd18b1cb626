package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import us.fh.dating.R;

// 按鈕點擊事件
class PhotoGalleryClickListener implements View.OnClickListener {
    final UserSpaceActivity activity;

    PhotoGalleryClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    /**
     * Same rule as the album list: open the album when private photos exist, otherwise show the
     * invite toast.
     */
    @Override
    public void onClick(View arg0) {
        // if there is photo to view
        if (activity.userProfile.getPrivatePhotos().size() > 0) {
            // open photo album
            activity.openPhotoAlbum();
        } else {
            // show notification to user
            Toast.makeText(activity, activity.getResources().getString(R.string.user_space_invite_photo_suc), Toast.LENGTH_LONG).show();
        }
    }
}
