/*
 * Back-button click handler for UserSpacePrivatePhotoActivity; any click finishes that activity.
 */
package com.sollelix.sollelix;

import android.view.View;

class PrivatePhotoBackClickListener implements View.OnClickListener
{
    final UserSpacePrivatePhotoActivity activity;

    PrivatePhotoBackClickListener(UserSpacePrivatePhotoActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View arg) {
        activity.finish();
    }
}
