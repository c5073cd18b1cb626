/*
 * Click handler whose onClick does nothing, so clicks on a view it is set on have no effect on
 * InputUserInfoEnActivity.
 */
package com.sollelix.sollelix;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    EmptyClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
