/*
 * Click handler that closes RankActivity by finishing it.
 */
package com.sollelix.sollelix;

import android.view.View;

class RankCloseListener implements View.OnClickListener {
    final RankActivity activity;

    RankCloseListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
