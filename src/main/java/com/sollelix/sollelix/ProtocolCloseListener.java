/*
 * Click handler that closes ProtocolActivity by finishing it.
 */
package com.sollelix.sollelix;

import android.view.View;

class ProtocolCloseListener implements View.OnClickListener {
    final ProtocolActivity activity;

    ProtocolCloseListener(ProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
