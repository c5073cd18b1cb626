/*
 * Shows a five-entry education list dialog for InputUserInfoActivity. The reply goes to a new
 * EducationSelectListener that writes the chosen text into educationView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class EducationClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    EducationClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Entries are plain labels. Whatever string reaches EducationSelectListener.onError is
        // shown unchanged, so editing a label here changes the displayed text.
        List<String> itemList = new ArrayList<>();
        itemList.add("高中及中專");
        itemList.add("大專");
        itemList.add("本科");
        itemList.add("碩士及以上");
        itemList.add("初中及以下");
        new SelectionDialog().showListDialog(this.activity, "選擇學曆", itemList, new EducationSelectListener(this));
    }
}
