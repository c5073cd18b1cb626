/*
 * Shows a nine-entry ethnicity list dialog for InputUserInfoEnActivity. The reply goes to
 * EthnicitySelectListener, which fills ethnicityView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class EthnicityClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    EthnicityClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Labels pass to ethnicityView unchanged, so the wording here is the wording shown,
        // including "Other" as the last entry.
        List<String> itemList = new ArrayList<>();
        itemList.add("Asian");
        itemList.add("Black");
        itemList.add("East Indian");
        itemList.add("Latino");
        itemList.add("Middle Eastern");
        itemList.add("Native American");
        itemList.add("Pacific Islander");
        itemList.add("White");
        itemList.add("Other");
        new SelectionDialog().showListDialog(this.activity, "select your ethnicity", itemList, new EthnicitySelectListener(this));
    }
}
