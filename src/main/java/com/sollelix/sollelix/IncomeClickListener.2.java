package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the income picker with fixed bracket labels. The picked label is shown verbatim.
 */
class IncomeClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    IncomeClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        List<String> itemList = new ArrayList<>();
        itemList.add("小于2000");
        itemList.add("2000-5000");
        itemList.add("5000-10000");
        itemList.add("10000-20000");
        itemList.add("20000及以上");
        // The selection comes back as plain text through the listener's onError.
        new SelectionDialog().showListDialog(this.activity, "選擇收入", itemList, new IncomeSelectListener(this));
    }
}
