/*
 * Closes the body-show screen when its back control is tapped, returning to the activity below it.
 */
package com.sollelix.sollelix;

import android.view.View;

class BodyShowBackClickListener implements View.OnClickListener {
    final BodyShowActivity activity;

    BodyShowBackClickListener(BodyShowActivity bodyShowActivity) {
        this.activity = bodyShowActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
