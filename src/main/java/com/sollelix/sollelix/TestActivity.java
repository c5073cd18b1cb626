/*
 * Exercises in-app billing with a single product. onCreate starts a fading loop on the flip view
 * and sets up an IabHelper whose setup listener reports back to this activity, and the pay
 * button's listener leads to startPurchase. Purchase, inventory and consume results arrive in
 * listeners that hold this activity and report through alert or showMessage.
 */
package com.sollelix.sollelix;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.InventoryListener;
import com.sollelix.sollelix.customview.LoadingDialog;

import us.fh.dating.R;

/**
 * Billing test screen: buys and consumes the 300 coin product, with a flipping view.
 */
public class TestActivity extends BaseActivity {

	/**
	 * Created in onCreate, then disposed and set to null in onDestroy.
	 */
	IabHelper billingHelper;
	ConsumeListener consumeListener = new TestConsumeListener(this);
	InventoryListener inventoryListener = new TestInventoryListener(this);
	LoadingDialog progressDialog = new LoadingDialog();

	View flipView;
	Animation firstAnimation;
	Animation secondAnimation;
	int flipIndex;

	public void startPurchase() {
		billingHelper.launchPurchaseFlow(this, "cn.7ech.jinbi300", "inapp", 10001, new TestPurchaseListener(this), "");
	}

	public void alert(String message) {
		showMessage("", message);
	}

	public void showMessage(String title, String message) {
		// The loading dialog is dismissed first, so it does not stay up behind the result.
		progressDialog.dismiss();
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		flipView = findViewById(R.id.flip);
		// Two 500 ms fades, from full to 30% opacity and back; TestFlipHandler, started with
		// message 0, drives them on flipView.
		firstAnimation = new AlphaAnimation(1f, 0.3f);
		secondAnimation = new AlphaAnimation(0.3f, 1f);
		firstAnimation.setDuration(500);
		secondAnimation.setDuration(500);
		new TestFlipHandler(this).sendEmptyMessage(0);
		findViewById(R.id.pay).setOnClickListener(new TestPayClickListener(this));

		billingHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
		billingHelper.startSetup(new TestSetupListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		billingHelper.dispose();
		billingHelper = null;
	}
}
