/*
 * Reports the end of billing setup for VipActivity: failure records an analytics event and shows
 * the pay_info2 toast, success sets iabReady.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.SetupListener;

import us.fh.dating.R;

class BillingSetupListener implements SetupListener
{
    final VipActivity activity;

    BillingSetupListener(VipActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSetupFinished(IabResult result)
    {
        Log.d("", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            com.umeng.analytics.MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_UnLoginOrLowIabVersion");

            Toast.makeText(activity, activity.getResources().getString(R.string.pay_info2), Toast.LENGTH_LONG).show();
        } else if (activity.iabHelper != null) {
            Log.d("", "支付：初始化成功！");
            activity.iabReady = true;
        }
    }
}
