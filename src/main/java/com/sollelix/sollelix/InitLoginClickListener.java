/*
 * Opens LoginActivity from InitActivity; InitActivity is not finished, so going back returns to
 * it.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class InitLoginClickListener implements View.OnClickListener
{
    final InitActivity activity;

    InitLoginClickListener(InitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
    }
}
