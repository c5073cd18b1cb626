/*
 * Broadcast receiver tied to VipActivity; onReceive compares the intent action with the VipPay
 * action string and makes no other call.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VipPayReceiver extends BroadcastReceiver
{
    final VipActivity activity;

    VipPayReceiver(VipActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {
        intent.getAction().equals("com.sollelix.sollelix.VipPay");
    }
}
