package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

/**
 * Opens the adapter-backed city dialog. The result is handled by CityEnSelectListener.
 */
class CityEnClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    CityEnClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        new SelectionDialog().showAdapterDialog(this.activity, "Select your city", new CityEnSelectListener(this));
    }
}
