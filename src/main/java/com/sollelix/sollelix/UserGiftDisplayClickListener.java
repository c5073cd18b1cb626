/*
 * Opens GiftDisplayActivity for the shown profile, passing WAY 1 and the profile's user id as ID;
 * userProfile must be loaded before a click.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

//点击自己的礼物
class UserGiftDisplayClickListener implements View.OnClickListener
{
    final UserSpaceActivity activity;

    UserGiftDisplayClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, GiftDisplayActivity.class);
        intent.putExtra("WAY", 1);
        intent.putExtra("ID", activity.userProfile.getUserId());
        activity.startActivity(intent);
    }
}
