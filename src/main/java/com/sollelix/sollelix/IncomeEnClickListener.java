/*
 * Shows a seven-band annual income list dialog for InputUserInfoEnActivity, with the reply written
 * into incomeView by IncomeEnSelectListener.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class IncomeEnClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    IncomeEnClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each band string, dollar signs and commas included, is shown in incomeView exactly as
        // listed, for example "$150,001+" for the top band.
        List<String> itemList = new ArrayList<>();
        itemList.add("Less Than $25,000");
        itemList.add("$25,001 to $35,000");
        itemList.add("$35,001 to $50,000");
        itemList.add("$50,001 to $75,000");
        itemList.add("$75,001 to $100,000");
        itemList.add("$100,001 to $150,000");
        itemList.add("$150,001+");
        new SelectionDialog().showListDialog(this.activity, "Select your annual income", itemList, new IncomeEnSelectListener(this));
    }
}
