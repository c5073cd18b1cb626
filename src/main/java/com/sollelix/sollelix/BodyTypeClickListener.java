/*
 * Opens a list dialog with six fixed body-type choices for the English user-info form and hands
 * the outcome to BodyTypePickerCallback, which reaches the form through this listener's owner
 * field.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class BodyTypeClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity owner;

    BodyTypeClickListener(InputUserInfoEnActivity inputUserInfoEnActivity) {
        this.owner = inputUserInfoEnActivity;
    }

    @Override
    public void onClick(View v) {
        // A new list is built on each tap, so the choices are not shared between dialogs.
        List<String> bodyTypes = new ArrayList();
        bodyTypes.add("Slender");
        bodyTypes.add("About average");
        bodyTypes.add("Athletic and toned");
        bodyTypes.add("Heavyset");
        bodyTypes.add("A few extra pounds");
        bodyTypes.add("Stocky");
        new SelectionDialog().showListDialog(this.owner, "Select your body type", bodyTypes, new BodyTypePickerCallback(this));
    }
}
