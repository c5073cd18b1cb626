/*
 * Reacts to billing setup for RePayActivity. A failed setup logs an analytics event, shows
 * pay_info2 and closes the screen. A successful setup with a billingHelper present sets
 * billingReady and calls startPurchase.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.SetupListener;

import us.fh.dating.R;

class RePaySetupListener implements SetupListener {
    final RePayActivity activity;

    RePaySetupListener(RePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        Log.d("", "Setup finished.");
        if (!result.isSuccess()) {
            com.umeng.analytics.MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_UnLoginOrLowIabVersion");
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pay_info2), 1).show();
            this.activity.finish();
        } else if (this.activity.billingHelper != null) {
            Log.d("", "支付：初始化成功！");
            this.activity.billingReady = true;
            this.activity.startPurchase();
        }
    }
}
