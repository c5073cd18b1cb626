/*
 * Calls the activity's confirm(), the same method ConfirmButtonListener calls, so either view
 * leads to the same step.
 */
package com.sollelix.sollelix;

import android.view.View;

class ConfirmOnBackClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    ConfirmOnBackClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.confirm();
    }
}
