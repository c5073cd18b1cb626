/*
 * Stores the city picked in the English city dialog on the activity and shows its value in the
 * city field.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class CityEnSelectListener implements ResultListener {
    final CityEnClickListener owner;

    CityEnSelectListener(CityEnClickListener cityEnClickListener) {
        this.owner = cityEnClickListener;
    }

    @Override
    public void onResult(Option result) {
        // The Option object itself is kept; only its value string is shown.
        this.owner.activity.selectedCity = result;
        // 21 = Gravity.RIGHT | Gravity.CENTER_VERTICAL
        this.owner.activity.cityText.setGravity(21);
        this.owner.activity.cityText.setText(result.getValue());
    }

    @Override
    public void onError(String message) {
    }
}
