/*
 * Handles the result of a billing inventory query for VipActivity and picks the next billing step.
 * Null arguments or a null iabHelper stop the flow silently. Response code 6, or any other
 * failure, also stops it, after dismissing loadingDialog. On success, an owned productId is
 * consumed unless orderId is "subs". Otherwise, and whenever productId is not owned, the purchase
 * flow is launched with iabQueryListener.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Inventory;
import com.sollelix.sollelix.billing.InventoryListener;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class BillingInventoryListener implements InventoryListener
{
    final VipActivity activity;

    BillingInventoryListener(VipActivity activity){
        this.activity = activity;
    }


    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv)
    {
        if(inv == null || result == null){
            return;
        }
        Log.d("", "Query inventory finished.");

        if (activity.iabHelper == null){
            return;
        }

        // Response code 6 is checked before isFailure so that it alone also records an analytics
        // event.
        if(result.getResponse() == 6){
            if(activity.loadingDialog != null){
                activity.loadingDialog.dismiss();
            }
            com.umeng.analytics.MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_IapNotInt");
            return;
        }

        if (result.isFailure()) {
            if(activity.loadingDialog != null){
                activity.loadingDialog.dismiss();
            }

            return;
        }

        Log.d("", "Query inventory was successful.");

        // 检查用户是否拥有其列表产品
        if(inv.hasPurchase(activity.productId)) {
            // When orderId is "subs", owning the product still leads to launchPurchaseFlow, the
            // same call made when it is not owned.
            if(activity.orderId.equals("subs")) {
                activity.receiverRegistered = true;

                if (activity.iabHelper != null) activity.iabHelper.endAsyncOperation();

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                FileUtils.appendLogFile("开始购买 " + activity.productId + " " + activity.orderId + " " + df.format(new Date()));

                activity.iabHelper.launchPurchaseFlow(activity, activity.productId, activity.orderId, 10002,
                        activity.iabQueryListener, "");
            } else {
                // 首先消耗
                if (activity.iabHelper != null) activity.iabHelper.endAsyncOperation();

                // The owned purchase is consumed and the outcome goes to iabResultListener, not to
                // iabQueryListener.
                activity.iabHelper.consumeAsync(inv.getPurchase(activity.productId), activity.iabResultListener);
            }
        }else {
            activity.receiverRegistered = true;

            if (activity.iabHelper != null) activity.iabHelper.endAsyncOperation();

            // 开始购买
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            FileUtils.appendLogFile("开始购买 " + activity.productId + " " + activity.orderId + " " + df.format(new Date()));

            activity.iabHelper.launchPurchaseFlow(activity, activity.productId, activity.orderId, 10002, activity.iabQueryListener, "");
        }
        // Also logged after consumeAsync is started, not only after a purchase launch.
        Log.d("", "支付：初始化成功！");
    }
}
