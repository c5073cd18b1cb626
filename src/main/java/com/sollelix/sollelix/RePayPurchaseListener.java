/*
 * Acts on a finished purchase flow for RePayActivity and ignores calls with a null result or a
 * null purchase. A failure reports code 1 through finishWithCode, shows pay_info3 and closes the
 * screen. A success for the activity's productId submits the record directly for subscriptions;
 * for other item types it consumes the purchase first, and the submission happens after
 * consumption. A success for any other SKU does nothing.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.PayPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

import us.fh.dating.R;

class RePayPurchaseListener implements PurchaseListener {
    final RePayActivity activity;

    RePayPurchaseListener(RePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase) {
        if (result != null && purchase != null) {
            Log.d("", "购买Purchase finished: " + result + ", purchase: " + purchase);
            FileUtils.appendLogFile(
                    "购买成功  " + purchase.getSku() + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (result.isFailure()) {
                this.activity.finishWithCode(1);
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pay_info3), 1).show();
                this.activity.finish();
            } else {
                Log.d("", "支付：购买成功！");
                if (purchase.getSku().equals(this.activity.productId)) {
                    if (this.activity.itemType.equals("subs")) {
                        // The stored pay SKU is emptied before the record goes out. submitRecord
                        // receives productId, the account token and the purchase token, and any
                        // exception is only printed.
                        PayPrefs.setPaySku("", SolleLixApplication.getContext());
                        try {
                            this.activity.submitRecord(this.activity.productId, this.activity.tokenPayload, purchase.getToken());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With the flag set, RePayConsumeListener takes its submit branch when it
                        // handles this consumption, instead of launching another purchase.
                        this.activity.purchaseStarted = true;
                        // Appends a timestamped line before consumption starts.
                        FileUtils.appendLogFile("开始确认 "
                                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        if (this.activity.billingHelper != null) {
                            this.activity.billingHelper.endAsyncOperation();
                        }
                        this.activity.billingHelper.consumeAsync(purchase, this.activity.consumeListener);
                    }
                }
            }
        }
    }
}
