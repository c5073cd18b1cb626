/*
 * Click handler that closes ReceiveGiftActivity by finishing it.
 */
package com.sollelix.sollelix;

import android.view.View;

class ReceiveGiftCloseListener implements View.OnClickListener {
    final ReceiveGiftActivity activity;

    ReceiveGiftCloseListener(ReceiveGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
