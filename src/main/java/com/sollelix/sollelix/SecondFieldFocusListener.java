/*
 * Colours the underline of the login form's second field pink while it has focus and dark gray
 * otherwise, matching the first field's listener.
 */
package com.sollelix.sollelix;

import android.view.View;

import us.fh.dating.R;

class SecondFieldFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    SecondFieldFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.secondFieldLine.setBackgroundColor(this.activity.getResources().getColor(R.color.back_pink));
        } else {
            this.activity.secondFieldLine.setBackgroundColor(this.activity.getResources().getColor(R.color.bodyshow_bottom_dark_gray));
        }
    }
}
