/*
 * Opens ReceiveGiftActivity with WAY 2 and the profile's user id, but only when the profile has at
 * least one gift; otherwise a click is ignored with no message.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

//收取礼物
class UserSpaceReceiveGiftClickListener implements View.OnClickListener
{
    final UserSpaceActivity activity;

    UserSpaceReceiveGiftClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View arg0) {
        if(activity.userProfile.getGifts().size() > 0) {
            Intent intent = new Intent(activity, ReceiveGiftActivity.class);
            intent.putExtra("WAY", 2);
            intent.putExtra("ID", activity.userProfile.getUserId());
            activity.startActivity(intent);
        }
    }
}
