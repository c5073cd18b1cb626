/*
 * Opens the love-show detail screen for a tapped list row, passing the row position as the POS
 * extra for the detail screen to read.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class LoveShowItemClickListener implements AdapterView.OnItemClickListener {
    final LoveShowListActivity activity;

    LoveShowItemClickListener(LoveShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, LoveShowActivity.class);
        intent.putExtra("POS", position);
        this.activity.startActivity(intent);
    }
}
