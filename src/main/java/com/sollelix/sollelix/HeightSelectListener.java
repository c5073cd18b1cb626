/*
 * Shows the string from the height dialog in heightView, reached through the click listener's
 * infoActivity field.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class HeightSelectListener implements ResultListener {
    final HeightClickListener clickListener;

    HeightSelectListener(HeightClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No-op; only the string callback updates the screen.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // 21 combines RIGHT (5) and CENTER_VERTICAL (16).
        this.clickListener.infoActivity.heightView.setGravity(21);
        this.clickListener.infoActivity.heightView.setText(result);
    }
}
