/*
 * Click handler that asks UserSpaceActivity to reload through refreshProfile; the view argument is
 * unused.
 */
package com.sollelix.sollelix;

import android.view.View;

// 刷新信息
class RefreshClickListener implements View.OnClickListener {
    final UserSpaceActivity activity;

    RefreshClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.refreshProfile();
    }
}
