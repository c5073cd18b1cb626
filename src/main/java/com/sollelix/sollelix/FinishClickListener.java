/*
 * Click handler that closes the owning UserSpaceActivity by calling finish; the clicked view is
 * ignored.
 */
package com.sollelix.sollelix;

import android.view.View;

// 完成，退出當前Activity
class FinishClickListener implements View.OnClickListener {
    final UserSpaceActivity activity;

    FinishClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
