/*
 * Broadcast receiver holding a RePayActivity reference that checks each incoming intent for the
 * com.sollelix.sollelix.REPAY action.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RePayReceiver extends BroadcastReceiver {
    final RePayActivity activity;

    RePayReceiver(RePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.sollelix.sollelix.REPAY")) {
        }
    }
}
