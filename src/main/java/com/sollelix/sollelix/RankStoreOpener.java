/*
 * Click handler on the rank screen that starts StoreActivity with an explicit intent; RankActivity
 * is not finished, so Back returns to it.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class RankStoreOpener implements View.OnClickListener {
    final RankActivity activity;

    RankStoreOpener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, StoreActivity.class));
    }
}
