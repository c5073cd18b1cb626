package com.sollelix.sollelix;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.model.TokenPayload;

/**
 * Resumes a pending payment; result code 0 tells the caller it went through, 1 that it failed.
 */
public class RePayActivity extends BaseActivity {

	String productId;
	String itemType;
	TokenPayload tokenPayload;

	IabHelper billingHelper;
	boolean billingReady = false;
	boolean purchaseStarted = false;

	ConsumeListener consumeListener = new RePayConsumeListener(this);
	PurchaseListener purchaseListener = new RePayPurchaseListener(this);

	public void startPurchase() {
	}

	public void beginPurchase(String productId, String payload) {
	}

	public void submitRecord(String productId, TokenPayload payload, String purchaseToken) {
	}

	public void finishWithCode(int code) {
		setResult(code);
	}
}
