/*
 * Opens TagSelectActivity from InputUserInfoActivity, handing over the profile's labels through
 * the DataStore singleton and its gender through the "GENDER" extra.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;

class TagSelectClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    TagSelectClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The labels are placed in DataStore before startActivity, and the activity's profile must
        // be non-null.
        DataStore.getInstance().setItems(this.activity.profile.getLabels());
        Intent intent = new Intent(this.activity, TagSelectActivity.class);
        intent.putExtra("GENDER", this.activity.profile.getGender());
        this.activity.startActivity(intent);
    }
}
