/*
 * Receives the income range picked in IncomeClickListener's dialog for InputUserDetailActivity;
 * the chosen text arrives through onError and is shown in incomeView, while onResult does nothing.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.listener.ResultListener;

class IncomeResultListener implements ResultListener {
    final IncomeClickListener owner;

    IncomeResultListener(IncomeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Option option) {
    }

    @Override
    public void onError(String result) {
        owner.activity.incomeView.setGravity(21);
        owner.activity.incomeView.setText(result);
    }
}
