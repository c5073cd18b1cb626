/*
 * Writes the string from the English income dialog into InputUserInfoEnActivity's incomeView.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class IncomeEnSelectListener implements ResultListener {
    final IncomeEnClickListener clickListener;

    IncomeEnSelectListener(IncomeEnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The Option is ignored, so no income value is stored on the activity.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // 21 right-aligns and vertically centres the band text.
        this.clickListener.activity.incomeView.setGravity(21);
        this.clickListener.activity.incomeView.setText(result);
    }
}
