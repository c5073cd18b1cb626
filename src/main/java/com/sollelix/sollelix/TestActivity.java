package com.sollelix.sollelix;

import android.view.View;
import android.view.animation.Animation;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.InventoryListener;
import com.sollelix.sollelix.customview.LoadingDialog;

/**
 * Billing test screen: buys and consumes the 300 coin product, with a flipping view.
 */
public class TestActivity extends BaseActivity {

	IabHelper billingHelper;
	ConsumeListener consumeListener = new TestConsumeListener(this);
	InventoryListener inventoryListener = new TestInventoryListener(this);
	LoadingDialog progressDialog = new LoadingDialog();

	View flipView;
	Animation firstAnimation;
	Animation secondAnimation;
	int flipIndex;

	public void startPurchase() {
	}

	public void alert(String message) {
	}

	public void showMessage(String title, String message) {
	}
}
