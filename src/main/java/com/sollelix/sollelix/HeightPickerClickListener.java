/*
 * Builds the list of heights in feet and inches on each tap and opens a selection dialog whose
 * outcome goes to HeightPickerCallback.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class HeightPickerClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity owner;

    HeightPickerClickListener(InputUserInfoEnActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> heights = new ArrayList();
        // Heights from 3'0" to 8'11"
        for (int index = 3; index < 9; index++) {
            for (int j = 0; j < 12; j++) {
                heights.add(new StringBuilder(String.valueOf(index)).append("'").append(j).append("\"").toString());
            }
        }
        new SelectionDialog().showListDialog(this.owner, "Select your height", heights, new HeightPickerCallback(this));
    }
}
