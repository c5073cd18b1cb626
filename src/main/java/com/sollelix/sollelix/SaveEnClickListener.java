/*
 * Sends a click to InputUserInfoEnActivity.save(); this class adds no logic of its own.
 */
package com.sollelix.sollelix;

import android.view.View;

class SaveEnClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    SaveEnClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.save();
    }
}
