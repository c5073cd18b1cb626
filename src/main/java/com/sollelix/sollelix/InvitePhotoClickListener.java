/*
 * Click handler that only shows a long toast with the user_space_invite_photo_suc string; it sends
 * no request and changes no state.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import us.fh.dating.R;

// 邀請看照
class InvitePhotoClickListener implements View.OnClickListener {
    final UserSpaceActivity activity;

    InvitePhotoClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Toast.makeText(activity, activity.getResources().getString(R.string.user_space_invite_photo_suc), Toast.LENGTH_LONG).show();
    }
}
