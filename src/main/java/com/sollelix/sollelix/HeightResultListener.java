/*
 * Receives the height picked in HeightClickListener's dialog for InputUserDetailActivity; the
 * chosen text arrives through onError and is shown in heightView, while onResult does nothing.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.listener.ResultListener;

class HeightResultListener implements ResultListener {
    final HeightClickListener owner;

    HeightResultListener(HeightClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Option option) {
    }

    @Override
    public void onError(String result) {
        owner.activity.heightView.setGravity(21);
        owner.activity.heightView.setText(result);
    }
}
