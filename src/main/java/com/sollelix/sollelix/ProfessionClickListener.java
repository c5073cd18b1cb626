/*
 * Shows a twenty-one-entry English profession list dialog for InputUserInfoEnActivity.
 * ProfessionSelectListener cuts the chosen entry down before it goes into professionView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class ProfessionClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    ProfessionClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Only the text before the first " / " is displayed. "Law enforcement / Security /
        // Military" appears as "Law enforcement", while single-part entries such as "Legal" or
        // "Retired" appear whole. Changing a first segment changes the visible label.
        List<String> itemList = new ArrayList<>();
        itemList.add("Administrative / Secretarial");
        itemList.add("Architecture / Interior design");
        itemList.add("Artistic / Creative / Performance");
        itemList.add("Education / Teacher / Professor");
        itemList.add("Executive / Management");
        itemList.add("Fashion / Model / Beauty");
        itemList.add("Financial / Accounting / Real Estate");
        itemList.add("Labor / Construction");
        itemList.add("Law enforcement / Security / Military");
        itemList.add("Legal");
        itemList.add("Medical / Dental / Veterinary / Fitness");
        itemList.add("Nonprofit / Volunteer / Activist");
        itemList.add("Political / Govt / Civil Service / Military");
        itemList.add("Retail / Food services");
        itemList.add("Retired");
        itemList.add("Sales / Marketing");
        itemList.add("Self-Employed / Entrepreneur");
        itemList.add("Student");
        itemList.add("Technical / Science / Computers / Engineering");
        itemList.add("Travel / Hospitality / Transportation");
        itemList.add("Other profession");
        new SelectionDialog().showListDialog(this.activity, "select your profession", itemList, new ProfessionSelectListener(this));
    }
}
