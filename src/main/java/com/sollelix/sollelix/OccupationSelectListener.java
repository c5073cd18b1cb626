/*
 * Writes a shortened form of the occupation string into InputUserInfoActivity's occupationView.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class OccupationSelectListener implements ResultListener {
    final OccupationClickListener clickListener;

    OccupationSelectListener(OccupationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Ignored; no occupation Option is kept.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String choice) {
        this.clickListener.activity.occupationView.setGravity(21);
        // The regex "[/]" matches one slash, and items[0] is the text before the first one,
        // trimmed. Input without a slash yields the whole string.
        String[] items = choice.split("[/]");
        this.clickListener.activity.occupationView.setText(items[0].trim());
    }
}
