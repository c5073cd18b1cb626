package com.sollelix.sollelix;

import com.sollelix.sollelix.net.ProgressCallback;

/**
 * Keeps the activity's coin count and its label in step with the total reported by the progress
 * callback.
 */
class CoinBalanceCallback extends ProgressCallback {
    final GiftDisplayActivity activity;

    CoinBalanceCallback(GiftDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int total, int status) {
        // Only total is used; progress and status are ignored.
        activity.coinCount = total;
        // "" + total turns the int into text; passing the int itself would be read as a resource
        // id.
        activity.coinCountView.setText("" + total);
    }
}
