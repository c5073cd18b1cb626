/*
 * Shows a four-option list dialog about attitude when its view is clicked. The reply goes to a new
 * AttitudeSelectListener that holds this listener, so the reply can reach the activity's
 * attitudeView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class AttitudeClickListener implements View.OnClickListener {
    /**
     * AttitudeSelectListener reads this field to reach attitudeView.
     */
    final InputUserInfoActivity activity;

    AttitudeClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        List<String> itemList = new ArrayList<>();
        itemList.add("渴望");
        itemList.add("開放");
        itemList.add("隨緣");
        itemList.add("保守");
        new SelectionDialog().showListDialog(this.activity, "選擇對性的態度", itemList, new AttitudeSelectListener(this));
    }
}
