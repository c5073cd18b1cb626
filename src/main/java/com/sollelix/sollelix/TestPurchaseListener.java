/*
 * Handles the end of a purchase on the test screen. A failure is alerted and stops there. A
 * successful purchase of the checked product is passed on to be consumed, and the consume result
 * arrives in the consume listener.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;
import com.sollelix.sollelix.billing.PurchaseListener;

class TestPurchaseListener implements PurchaseListener {

	final TestActivity activity;
	
	TestPurchaseListener(TestActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onPurchaseFinished(IabResult result, Purchase purchase) {
		Log.d("", "Purchase finished: " + result + ", purchase: " + purchase);

		if (result.isFailure()) {
			activity.alert("Error purchasing: " + result);
			return;
		}

		Log.d("", "支付：购买成功！");

		if (purchase.getSku().equals("cn.7ech.jinbi300")) {
			activity.billingHelper.consumeAsync(purchase, activity.consumeListener);
		}
	}
}
