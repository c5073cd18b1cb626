/*
 * Writes the string from the ethnicity dialog into the English activity's ethnicityView.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class EthnicitySelectListener implements ResultListener {
    final EthnicityClickListener clickListener;

    EthnicitySelectListener(EthnicityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Ignored; no ethnicity Option is stored on the activity.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // 21 = RIGHT (5) | CENTER_VERTICAL (16).
        this.clickListener.activity.ethnicityView.setGravity(21);
        this.clickListener.activity.ethnicityView.setText(result);
    }
}
