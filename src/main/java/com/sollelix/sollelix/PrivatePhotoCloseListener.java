/*
 * Click handler that closes PrivatePhotoActivity by finishing it.
 */
package com.sollelix.sollelix;

import android.view.View;

class PrivatePhotoCloseListener implements View.OnClickListener {
    final PrivatePhotoActivity activity;

    PrivatePhotoCloseListener(PrivatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
