/*
 * Passes a click on to InputUserInfoEnActivity.submit().
 */
package com.sollelix.sollelix;

import android.view.View;

class SubmitEnClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    SubmitEnClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.submit();
    }
}
