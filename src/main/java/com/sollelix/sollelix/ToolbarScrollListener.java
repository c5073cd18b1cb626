/*
 * Switches MineActivity's title bar between two looks as the profile scrolls. Past a threshold the
 * bar gets a white background, gray text and a dark back arrow. Up to the threshold it keeps white
 * text and a white arrow on its first background.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.MineScrollChangeListener;

import us.fh.dating.R;

class ToolbarScrollListener implements MineScrollChangeListener {
    final MineActivity owner;
    ToolbarScrollListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onScrollChanged(int y) {
        // The threshold is half the screen height minus the title height in pixels, truncated to
        // an int. For example, with screenHeight 1920 and title_height 144, the bar turns white
        // once y goes past 816, and y = 816 keeps the first look.
        if(y > (owner.screenHeight / 2 - (int) owner.getResources().getDimension(R.dimen.title_height))) {
            owner.titleBar.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.white_back));
            owner.titleText.setTextColor(owner.getResources().getColor(R.color.select_dialog_button_gray));
            owner.backIcon.setImageDrawable(owner.getResources().getDrawable(R.drawable.back));
            owner.backText.setTextColor(owner.getResources().getColor(R.color.select_dialog_button_gray));
        } else {
            owner.titleBar.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.rectangle_up));
            owner.titleText.setTextColor(owner.getResources().getColor(R.color.white));
            owner.backIcon.setImageDrawable(owner.getResources().getDrawable(R.drawable.arrow_white_l));
            owner.backText.setTextColor(owner.getResources().getColor(R.color.white));
        }
    }
}
