/*
 * Launches TagSelectActivity from InputUserInfoEnActivity, passing the current labels through
 * DataStore and the gender as the "GENDER" intent extra.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;

class TagSelectEnClickListener implements View.OnClickListener {
    final InputUserInfoEnActivity activity;

    TagSelectEnClickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Needs a non-null profile, and the items are set before the new screen is started.
        DataStore.getInstance().setItems(this.activity.profile.getLabels());
        Intent intent = new Intent(this.activity, TagSelectActivity.class);
        intent.putExtra("GENDER", this.activity.profile.getGender());
        this.activity.startActivity(intent);
    }
}
