/*
 * Launches TagSelectActivity when an AdapterView item on InputUserInfoActivity is clicked. The
 * profile's labels are shared through DataStore and the gender through the "GENDER" extra.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.DataStore;

class TagSelectItemListener implements AdapterView.OnItemClickListener {
    final InputUserInfoActivity activity;

    TagSelectItemListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped position and id are unused, so every item behaves the same.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Labels go into the DataStore singleton before the activity starts; a null profile here
        // would fail.
        DataStore.getInstance().setItems(this.activity.profile.getLabels());
        Intent intent = new Intent(this.activity, TagSelectActivity.class);
        intent.putExtra("GENDER", this.activity.profile.getGender());
        this.activity.startActivity(intent);
    }
}
