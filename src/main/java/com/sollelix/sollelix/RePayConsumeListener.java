/*
 * Handles the end of a consumption in RePayActivity, only for a purchase of the activity's
 * productId, and uses purchaseStarted to tell two phases apart. When the flag is false, as after
 * RePayInventoryListener consumes an already owned item, the flag is set and a new purchase flow
 * is launched. When it is true, the flag is cleared and a successful consumption empties the
 * stored pay SKU and submits the record with the purchase token. A failed consumption shows
 * pay_info3 and closes the screen.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;
import com.sollelix.sollelix.operation.PayPrefs;

import us.fh.dating.R;

class RePayConsumeListener implements ConsumeListener {
    final RePayActivity activity;

    RePayConsumeListener(RePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // A call with a null purchase or a null result is ignored.
        if (purchase != null && result != null) {
            Log.d("", "Consumption finished. Purchase: " + purchase + ", result: " + result);
            result.isSuccess();
            if (purchase.getSku().equals(this.activity.productId)) {
                if (!this.activity.purchaseStarted) {
                    this.activity.purchaseStarted = true;
                    if (this.activity.billingHelper != null) {
                        this.activity.billingHelper.endAsyncOperation();
                    }
                    // Uses the same request code 10003 and the activity's purchaseListener as the
                    // other launch sites.
                    this.activity.billingHelper.launchPurchaseFlow(this.activity, this.activity.productId,
                            this.activity.itemType, 10003, this.activity.purchaseListener, "");
                } else {
                    this.activity.purchaseStarted = false;
                    if (result.isSuccess()) {
                        PayPrefs.setPaySku("", SolleLixApplication.getContext());
                        try {
                            // Sends productId, the account token stored by RePayTaskCallback and
                            // the purchase token; an exception is only printed.
                            this.activity.submitRecord(this.activity.productId, this.activity.tokenPayload, purchase.getToken());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (result.isFailure()) {
                        this.activity.finish();
                        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pay_info3), 1).show();
                        this.activity.finish();
                    }
                }
            }
        }
    }
}
