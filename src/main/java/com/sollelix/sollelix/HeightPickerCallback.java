/*
 * Receives the height dialog's outcome; only onError acts, placing the given string right-aligned
 * and vertically centred in the form's height field.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class HeightPickerCallback implements ResultListener {
    final HeightPickerClickListener owner;

    HeightPickerCallback(HeightPickerClickListener clickListener) {
        this.owner = clickListener;
    }

    @Override
    public void onResult(Option result) {
    }

    @Override
    public void onError(String result) {
        this.owner.owner.heightText.setGravity(21);
        this.owner.owner.heightText.setText(result);
    }
}
