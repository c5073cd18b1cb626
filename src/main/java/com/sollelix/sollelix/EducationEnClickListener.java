/*
 * Opens a six-entry English education list dialog for InputUserInfoEnActivity, wiring the reply to
 * an EducationEnSelectListener that shows the chosen text in educationView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class EducationEnClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    EducationEnClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Labels are shown exactly as written once they reach educationView. No parsing is
        // applied, so an entry such as "PhD / Post Doctoral" keeps its slash.
        List<String> itemList = new ArrayList<>();
        itemList.add("High school");
        itemList.add("Some college");
        itemList.add("Associates degree");
        itemList.add("Bachelors degree");
        itemList.add("Graduate degree");
        itemList.add("PhD / Post Doctoral");
        new SelectionDialog().showListDialog(this.activity, "Select your education", itemList, new EducationEnSelectListener(this));
    }
}
