/*
 * Puts the string from the English education dialog into InputUserInfoEnActivity's educationView,
 * right-aligned.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class EducationEnSelectListener implements ResultListener {
    final EducationEnClickListener clickListener;

    EducationEnSelectListener(EducationEnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No-op; the Option path records nothing on the activity.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String result) {
        // 21 is RIGHT (5) plus CENTER_VERTICAL (16).
        this.clickListener.activity.educationView.setGravity(21);
        this.clickListener.activity.educationView.setText(result);
    }
}
