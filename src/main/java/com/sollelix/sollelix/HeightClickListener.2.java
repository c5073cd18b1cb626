package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers heights from 150cm to 200cm inclusive, which is 51 entries.
 */
class HeightClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    HeightClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        List<String> itemList = new ArrayList<>();
        for (int index = 0; index < 51; index++) {
            // For example, index 0 gives "150cm" and index 50 gives "200cm".
            itemList.add(String.valueOf(index + 150) + "cm");
        }
        new SelectionDialog().showListDialog(this.activity, "選擇身高", itemList, new HeightSelectListener(this));
    }
}
