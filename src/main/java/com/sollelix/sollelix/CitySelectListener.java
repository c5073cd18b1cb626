/*
 * Takes the city chosen in the adapter dialog and stores it on InputUserInfoActivity, both as an
 * Option and as visible text.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class CitySelectListener implements ResultListener {
    final CityClickListener clickListener;

    CitySelectListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option result) {
        // The whole Option is kept in cityOption, not just its display value.
        this.clickListener.activity.cityOption = result;
        this.clickListener.activity.cityView.setGravity(21);
        // Only getValue() is shown; gravity 21 is RIGHT plus CENTER_VERTICAL.
        this.clickListener.activity.cityView.setText(result.getValue());
    }

    /**
     * An error from the city dialog leaves the activity unchanged.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
    }
}
