/*
 * Launches TagSelectActivity when any item in an AdapterView on InputUserInfoEnActivity is tapped.
 * The labels go through DataStore and the gender as the "GENDER" extra.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.DataStore;

class TagSelectEnItemListener implements AdapterView.OnItemClickListener {
    final InputUserInfoEnActivity activity;

    TagSelectEnItemListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    /**
     * Position and id are ignored, so every item opens the same screen with the same data.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // DataStore is filled before startActivity, and profile must be set by then.
        DataStore.getInstance().setItems(this.activity.profile.getLabels());
        Intent intent = new Intent(this.activity, TagSelectActivity.class);
        intent.putExtra("GENDER", this.activity.profile.getGender());
        this.activity.startActivity(intent);
    }
}
