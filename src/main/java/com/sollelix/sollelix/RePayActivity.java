package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.PayPrefs;
import com.sollelix.sollelix.util.PayloadCrypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Resumes a pending payment; result code 0 tells the caller it went through, 1 that it failed.
 */
public class RePayActivity extends BaseActivity {

	String productId;
	/**
	 * Both values are read from PayPrefs in onCreate.
	 */
	String itemType;
	TokenPayload tokenPayload;

	IabHelper billingHelper;
	boolean billingReady = false;
	boolean purchaseStarted = false;

	/**
	 * These listeners are built with the field initialisers, before onCreate runs.
	 */
	ConsumeListener consumeListener = new RePayConsumeListener(this);
	PurchaseListener purchaseListener = new RePayPurchaseListener(this);

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	BroadcastReceiver rePayReceiver = new RePayReceiver(this);

	/** Asks the server for a new order for the pending product; RePayTaskCallback goes on. */
	public void startPurchase() {
		Map params = new HashMap();
		params.put(RequestParam.PRODUCTID.toString(), productId);
		apiClient.sendRequest(params, this, new RePayTaskCallback(this, productId, ""));
	}

	/** Queries the inventory: RePayInventoryListener consumes a pending purchase or buys. */
	public void beginPurchase(String productId, String payload) {
		// billingHelper is set in onCreate and nulled in onDestroy, so this works only between the
		// two.
		billingHelper.queryInventoryAsync(new RePayInventoryListener(this));
	}

	/** Hands the purchase, with the encrypted order payload, to the server to verify. */
	public void submitRecord(String productId, TokenPayload payload, String purchaseToken) throws Exception {
		Map params = new HashMap();
		params.put(RequestParam.PRODUCTID.toString(), productId);
		params.put(RequestParam.IABORDERID.toString(), purchaseToken);
		// The payload is encrypted with the token from the same TokenPayload. The encryption may
		// throw, which is why this method declares Exception.
		params.put(RequestParam.PAYLOAD.toString(), PayloadCrypto.encrypt(payload.getPayload(), payload.getToken()));
		apiClient.sendRequest(params, this, new RePayAddRecordCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Added so the application's goBack and finishActivities can finish this screen.
		SolleLixApplication.getInstance().addActivity(this);
		// the payment a failed purchase left in PayPrefs
		productId = PayPrefs.getPaySku(SolleLixApplication.getContext());
		itemType = PayPrefs.getPayType(SolleLixApplication.getContext());
		// The registration here is paired with the unregisterReceiver in onDestroy.
		registerReceiver(rePayReceiver, new IntentFilter("com.sollelix.sollelix.REPAY"));
		billingHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
		billingHelper.startSetup(new RePaySetupListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check keeps dispose from running twice.
		if (billingHelper != null) {
			billingHelper.dispose();
			billingHelper = null;
		}
		// A receiver can be unregistered once per registration; a second call throws
		// IllegalArgumentException.
		unregisterReceiver(rePayReceiver);
	}

	public void finishWithCode(int code) {
		// This only records the code; the caller receives it when the screen finishes.
		setResult(code);
	}
}
