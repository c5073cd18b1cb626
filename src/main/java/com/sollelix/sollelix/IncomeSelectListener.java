/*
 * Shows the string from the income dialog in incomeView, reached through the click listener's
 * infoActivity field.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class IncomeSelectListener implements ResultListener {
    final IncomeClickListener clickListener;

    IncomeSelectListener(IncomeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No-op; only onError writes anything.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // Gravity 21 is RIGHT (5) plus CENTER_VERTICAL (16).
        this.clickListener.infoActivity.incomeView.setGravity(21);
        this.clickListener.infoActivity.incomeView.setText(result);
    }
}
