/*
 * Shows the first slash-separated segment of the profession string in the English activity's
 * professionView.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class ProfessionSelectListener implements ResultListener {
    final ProfessionClickListener clickListener;

    ProfessionSelectListener(ProfessionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No-op; the Option path stores nothing.
     */
    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onResult(Option option) {
    }

    @Override // com.sollelix.sollelix.listener.ResultListener
    public void onError(String choice) {
        this.clickListener.activity.professionView.setGravity(21);
        // "[/]" splits on each slash, and items[0].trim() drops the space left before it: "Sales /
        // Marketing" becomes "Sales".
        String[] items = choice.split("[/]");
        this.clickListener.activity.professionView.setText(items[0].trim());
    }
}
