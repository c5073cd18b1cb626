package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import us.fh.dating.R;

//点击自己的相册
class PhotoAlbumClickListener implements View.OnClickListener
{
    final UserSpaceActivity activity;

    PhotoAlbumClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    /**
     * Same rule as the other photo entry points: open the album only when there are private
     * photos.
     */
    @Override
    public void onClick(View v) {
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
