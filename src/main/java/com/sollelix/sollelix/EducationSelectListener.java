/*
 * Writes the string from the education dialog into InputUserInfoActivity's educationView. Only the
 * string callback changes anything.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class EducationSelectListener implements ResultListener {
    final EducationClickListener clickListener;

    EducationSelectListener(EducationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The Option is ignored, so no education value is kept beyond the view text.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // Gravity 21 right-aligns and vertically centres the label.
        this.clickListener.activity.educationView.setGravity(21);
        this.clickListener.activity.educationView.setText(result);
    }
}
