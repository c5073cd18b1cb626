/*
 * Switches the UserSpaceActivity title bar between two looks based on the scroll offset. Past the
 * threshold it uses white_back with gray text and the back and more icons. Otherwise it uses
 * rectangle_up with white text and the white icon variants.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.UserSpaceScrollChangeListener;

import us.fh.dating.R;

class TitleScrollListener implements UserSpaceScrollChangeListener
{
    final UserSpaceActivity activity;

    TitleScrollListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    // 根據滾動位置切換標題欄樣式
    @Override
    public void onScrollChanged(int y) {
        // The threshold is half the screen height minus title_height in pixels, truncated to int.
        // With screenHeight 1920 and title_height 144px, the white style starts at y 817.
        if(y > (activity.screenHeight / 2 - (int) activity.getResources().getDimension(R.dimen.title_height))){
            //白色
            activity.titleBar.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.white_back));
            activity.titleText.setTextColor(activity.getResources().getColor(R.color.select_dialog_button_gray));
            activity.backButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.back));
            activity.moreButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.more));
        } else {
            activity.titleBar.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rectangle_up));
            activity.titleText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.backButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.arrow_white_l));
            activity.moreButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_white));
        }
    }
}
