/*
 * Receives the body-type dialog's outcome; only onError acts, writing its message string into the
 * form's body-type field.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class BodyTypePickerCallback implements ResultListener {
    final BodyTypeClickListener owner;

    BodyTypePickerCallback(BodyTypeClickListener bodyTypeClickListener) {
        this.owner = bodyTypeClickListener;
    }

    @Override
    public void onResult(Option result) {
    }

    @Override
    public void onError(String message) {
        // 21 right-aligns and vertically centres the text, matching the other picker fields.
        this.owner.owner.bodyTypeText.setGravity(21);
        this.owner.owner.bodyTypeText.setText(message);
    }
}
