/*
 * First step of the billing test flow. Once billing setup finishes, it alerts on failure, returns
 * if the helper has been cleared, and otherwise queries the inventory. The answer goes to the
 * activity's inventory listener.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.SetupListener;

class TestSetupListener implements SetupListener {

	final TestActivity activity;
	
	TestSetupListener(TestActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onSetupFinished(IabResult result) {
		Log.d("", "Setup finished.");

		if (!result.isSuccess()) {
			// Oh noes, there was a problem.
			activity.alert("Problem setting up in-app billing: " + result);
			return;
		}
		
		if (activity.billingHelper == null) return;

		Log.d("", "支付：初始化成功！");
		activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
	}
}
