/*
 * Decides the next billing step once RePayActivity's inventory query returns, and does nothing if
 * the result, the inventory or billingHelper is null. Response code 6 and other failures both show
 * pay_info1 and close the screen; code 6 also logs an analytics event. On success, an owned
 * subscription ("subs") or a product not owned yet sets purchaseStarted and launches the purchase
 * flow. An owned item of any other type is consumed first without touching purchaseStarted, which
 * leaves RePayConsumeListener to launch the purchase when the flag is false. endAsyncOperation is
 * called on the helper before each launch or consume.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Inventory;
import com.sollelix.sollelix.billing.InventoryListener;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import us.fh.dating.R;

class RePayInventoryListener implements InventoryListener {
    final RePayActivity activity;

    RePayInventoryListener(RePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result != null && inventory != null) {
            Log.d("", "Query inventory finished.");
            if (this.activity.billingHelper != null) {
                // Code 6 is checked before isFailure, so only that code records the
                // Pay_Error_IapNotInt event.
                if (result.getResponse() == 6) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pay_info1), 1).show();
                    com.umeng.analytics.MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_IapNotInt");
                    this.activity.finish();
                } else if (result.isFailure()) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pay_info1), 1).show();
                    this.activity.finish();
                } else {
                    Log.d("", "Query inventory was successful.");
                    if (inventory.hasPurchase(this.activity.productId)) {
                        if (this.activity.itemType.equals("subs")) {
                            this.activity.purchaseStarted = true;
                            if (this.activity.billingHelper != null) {
                                this.activity.billingHelper.endAsyncOperation();
                            }
                            // Appends a timestamped line, formatted as yyyy-MM-dd HH:mm:ss in the
                            // default locale, naming the product and the item type.
                            FileUtils
                                    .appendLogFile("开始购买 " + this.activity.productId + " " + this.activity.itemType + " "
                                            + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                            this.activity.billingHelper.launchPurchaseFlow(this.activity, this.activity.productId,
                                    this.activity.itemType, 10003, this.activity.purchaseListener, "");
                        } else {
                            if (this.activity.billingHelper != null) {
                                this.activity.billingHelper.endAsyncOperation();
                            }
                            // The result of this consumption goes to the activity's
                            // consumeListener.
                            this.activity.billingHelper.consumeAsync(inventory.getPurchase(this.activity.productId),
                                    this.activity.consumeListener);
                        }
                    } else {
                        // Not owned yet: the product is bought directly with the same request
                        // code, 10003.
                        this.activity.purchaseStarted = true;
                        if (this.activity.billingHelper != null) {
                            this.activity.billingHelper.endAsyncOperation();
                        }
                        this.activity.billingHelper.launchPurchaseFlow(this.activity, this.activity.productId,
                                this.activity.itemType, 10003, this.activity.purchaseListener, "");
                    }
                    // Logged after every successful query, whichever branch ran.
                    Log.d("", "支付：初始化成功！");
                }
            }
        }
    }
}
