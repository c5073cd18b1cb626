/*
 * Handles taps on photo list items: the position is ignored, and the private album opens only when
 * the profile has private photos.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import us.fh.dating.R;

// 相冊點擊事件
class PhotoListItemClickListener implements AdapterView.OnItemClickListener {
    final UserSpaceActivity activity;

    PhotoListItemClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    /**
     * An empty private photo list shows the user_space_invite_photo_suc toast instead of opening
     * the album.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long rowId) {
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
