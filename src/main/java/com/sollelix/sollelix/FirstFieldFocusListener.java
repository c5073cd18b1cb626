/*
 * Colours the underline of the login form's first field pink while the field has focus and dark
 * gray when it loses focus, giving a visible cue for the active field.
 */
package com.sollelix.sollelix;

import android.view.View;

import us.fh.dating.R;

class FirstFieldFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    FirstFieldFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.firstFieldLine.setBackgroundColor(this.activity.getResources().getColor(R.color.back_pink));
        } else {
            this.activity.firstFieldLine.setBackgroundColor(this.activity.getResources().getColor(R.color.bodyshow_bottom_dark_gray));
        }
    }
}
