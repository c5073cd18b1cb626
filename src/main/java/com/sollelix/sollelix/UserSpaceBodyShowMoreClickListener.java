/*
 * Opens BodyShowListActivity for the whole body-show summary of the shown user, starting at
 * position 0.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;

//点击个人pose
class UserSpaceBodyShowMoreClickListener implements View.OnClickListener
{
    final UserSpaceActivity activity;

    UserSpaceBodyShowMoreClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View arg0) {
        // The list travels through the DataStore singleton, not the intent; the intent carries
        // only WAY 0, POS, the user id and NAME.
        DataStore.getInstance().setMoreItems(activity.userProfile.getBodyShowSummary());
        int pos = 0;

        Intent intent = new Intent(activity, BodyShowListActivity.class);
        intent.putExtra("WAY", 0);
        intent.putExtra("POS", pos);
        intent.putExtra("", activity.userProfile.getUserId());
        intent.putExtra("NAME", activity.userProfile.getName());
        activity.startActivity(intent);
    }
}
