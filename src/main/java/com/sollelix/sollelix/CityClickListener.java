/*
 * Opens an adapter-backed SelectionDialog for picking a city, and hands the result to a new
 * CitySelectListener that writes it back to this activity.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

class CityClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    CityClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // No item list is passed, unlike the list dialogs used for other fields.
        new SelectionDialog().showAdapterDialog(this.activity, "選擇常出沒的城市", new CitySelectListener(this));
    }
}
