package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class BodyTypeClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity owner;

    BodyTypeClickListener(InputUserInfoEnActivity tinputUserInfoEnActivity) {
        this.owner = tinputUserInfoEnActivity;
    }

    @Override
    public void onClick(View v) {
        List<String> retValues = new ArrayList();
        retValues.add("Slender");
        retValues.add("About average");
        retValues.add("Athletic and toned");
        retValues.add("Heavyset");
        retValues.add("A few extra pounds");
        retValues.add("Stocky");
        new SelectionDialog().showListDialog(this.owner, "Select your body type", retValues, new BodyTypePickerCallback(this));
    }
}
