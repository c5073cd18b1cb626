/*
 * Forwards a click to InputUserInfoActivity.save(), which does all the work.
 */
package com.sollelix.sollelix;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    SaveClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.save();
    }
}
