/*
 * Shows a ChatPopupMenu for the shown user under the more button; clicks before userProfile is
 * loaded do nothing.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.ChatPopupMenu;

import us.fh.dating.R;

// 顯示更多菜單
class UserSpaceMenuClickListener implements View.OnClickListener {
    final UserSpaceActivity activity;

    UserSpaceMenuClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if(activity.userProfile != null) {
            ChatPopupMenu popupMenu = new ChatPopupMenu(activity, activity.userProfile.getUserId());
            // xoff is the button width minus alert_width: for example, 120 - 300 = -180, which
            // shifts the menu left of the button.
            popupMenu.showAsDropDown(activity.moreButton, activity.moreButton.getWidth() - (int) activity.getResources().getDimension(R.dimen.alert_width), 0);
        }
    }
}
