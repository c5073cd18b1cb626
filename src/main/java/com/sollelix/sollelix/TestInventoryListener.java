/*
 * Second step of the billing test flow. After the inventory query it alerts on failure. If the
 * checked product is already owned, it shows a message and starts consuming the purchase with the
 * activity's consume listener.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Inventory;
import com.sollelix.sollelix.billing.InventoryListener;

class TestInventoryListener implements InventoryListener {

	final TestActivity activity;
	
	TestInventoryListener(TestActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		Log.d("", "Query inventory finished.");

		// Have we been disposed of in the meantime? If so, quit.
		if (activity.billingHelper == null) return;

		// Is it a failure?
		if (result.isFailure()) {
			activity.alert("Failed to query inventory: " + result);
			return;
		}

		Log.d("", "Query inventory was successful.");
		
		// An owned purchase found here goes through the same consume step as a fresh purchase.
		if (inventory.hasPurchase("cn.7ech.jinbi300")) {
			activity.showMessage("成功购买300金币", "查询到成功购买300金币");
			activity.billingHelper.consumeAsync(inventory.getPurchase("cn.7ech.jinbi300"), activity.consumeListener);
		}

		Log.d("", "支付：初始化成功！");
	}
}
