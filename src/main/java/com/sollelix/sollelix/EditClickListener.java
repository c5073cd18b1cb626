/*
 * Click handler that calls openEditor on the owning UserSpaceActivity; it holds no other state.
 */
package com.sollelix.sollelix;

import android.view.View;

// 顯示編輯頁面
class EditClickListener implements View.OnClickListener {
    final UserSpaceActivity activity;

    EditClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.openEditor();
    }
}
