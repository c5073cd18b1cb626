/*
 * Handles the end of consuming an in-app purchase on the test screen. A successful consume of the
 * one product ID checked here shows a success message, and any failure is shown in an alert with
 * the result.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;

class TestConsumeListener implements ConsumeListener {
  
	final TestActivity activity;
	
	TestConsumeListener(TestActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		Log.d("", "Consumption finished. Purchase: " + purchase + ", result: " + result);

		if (result.isSuccess()) {
			// A successful consume of any other product ID shows nothing.
			if (purchase.getSku().equals("cn.7ech.jinbi300")) {
				Log.e("", "支付：确认成功！");
				activity.showMessage("支付成功", "支付成功");
			}
		}
		else {
			activity.alert("Error while consuming: " + result);
		}
	}
}
