/*
 * Places the string from the faith dialog into the English activity's faithView.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class FaithSelectListener implements ResultListener {
    final FaithClickListener clickListener;

    FaithSelectListener(FaithClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The Option is discarded, so no faith value is kept beyond the label.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // Gravity 21 is right plus vertical centre.
        this.clickListener.activity.faithView.setGravity(21);
        this.clickListener.activity.faithView.setText(result);
    }
}
