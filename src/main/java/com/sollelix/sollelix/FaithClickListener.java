/*
 * Shows a nine-entry faith list dialog for InputUserInfoEnActivity, passing a FaithSelectListener
 * that puts the chosen text into faithView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class FaithClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    FaithClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Entries reach faithView as written; none are split, so "Spiritual but not religious" is
        // shown in full.
        List<String> itemList = new ArrayList<>();
        itemList.add("Agnostic");
        itemList.add("Atheist");
        itemList.add("Buddhist");
        itemList.add("Christian");
        itemList.add("Hindu");
        itemList.add("Jewish");
        itemList.add("Muslim");
        itemList.add("Spiritual but not religious");
        itemList.add("Other");
        new SelectionDialog().showListDialog(this.activity, "Select your faith", itemList, new FaithSelectListener(this));
    }
}
