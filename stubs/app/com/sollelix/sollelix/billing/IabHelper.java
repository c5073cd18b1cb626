/*
 * Stand-in for Google Play billing's IabHelper (the in-app billing helper). There is no Play store
 * here, so it answers unpaid: setup succeeds, but the purchase flow never sells (it reports
 * "billing unavailable") unless a test offered the item with offerForTest, and the inventory owns
 * only what a test recorded with recordOwnedPurchaseForTest or the flow sold. isSold stands in for
 * the store's purchase check that the backend makes. Listeners are called at once, on the
 * caller's thread.
 */
package com.sollelix.sollelix.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	private static final String TAG = "IabHelper";

	// What the account owns, as a test recorded it; consuming an item removes it.
	private static final Map<String, Purchase> ownedPurchases = new LinkedHashMap<String, Purchase>();
	// What a test offered for sale: sku to the purchase token the flow sells it under.
	private static final Map<String, String> offered = new LinkedHashMap<String, String>();
	// Every purchase the store made, as "sku token", consumed or not.
	private static final Set<String> sold = new HashSet<String>();

	private boolean debugLog = false;
	private boolean setupDone = false;
	private boolean disposed = false;
	private String asyncOperation = "";

	/**
	 * The key would check the store's signatures; nothing is signed here, so it is not kept.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
	}

	/**
	 * Records a purchase the account owns, so that the inventory reports it and consumeAsync
	 * consumes it. For tests.
	 */
	public static void recordOwnedPurchaseForTest(String itemType, String sku, String token) {
		synchronized (ownedPurchases) {
			ownedPurchases.put(sku, new Purchase(itemType, sku, token));
			sold.add(sku + " " + token);
		}
	}

	/**
	 * Lets the next purchase flow of the sku sell it under the token. For tests.
	 */
	public static void offerForTest(String sku, String token) {
		synchronized (ownedPurchases) {
			offered.put(sku, token);
		}
	}

	/**
	 * The store's answer to the backend's check: whether it sold the sku under the token.
	 */
	public static boolean isSold(String sku, String token) {
		synchronized (ownedPurchases) {
			return sold.contains(sku + " " + token);
		}
	}

	/**
	 * Forgets every purchase recorded with recordOwnedPurchaseForTest. For tests.
	 */
	public static void clearOwnedPurchasesForTest() {
		synchronized (ownedPurchases) {
			ownedPurchases.clear();
			offered.clear();
			sold.clear();
		}
	}

	public void enableDebugLogging(boolean enable) {
		debugLog = enable;
	}

	public void startSetup(SetupListener listener) {
		if (disposed) {
			listener.onSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR, "Helper was disposed of"));
			return;
		}
		// A second setup is accepted here, unlike the real helper, which throws
		// IllegalStateException when already set up.
		setupDone = true;
		logDebug("Setup successful.");
		listener.onSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public void queryInventoryAsync(InventoryListener listener) {
		IabResult notReady = checkReady("queryInventory");
		if (notReady != null) {
			listener.onQueryInventoryFinished(notReady, new Inventory());
			return;
		}
		startAsyncOperation("refresh inventory");
		Inventory inventory = new Inventory();
		synchronized (ownedPurchases) {
			for (Purchase purchase : ownedPurchases.values()) {
				inventory.addPurchase(purchase);
			}
		}
		endAsyncOperation();
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
	}

	/**
	 * No store sells here, so the flow ends at once with a failure for the item asked for, unless a
	 * test offered it.
	 */
	public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
			PurchaseListener listener, String extraData) {
		// requestCode and extraData are ignored, unlike the real helper, which passes them on as
		// the activity request code and the developer payload.
		Purchase attempted = new Purchase(itemType, sku, "");
		IabResult notReady = checkReady("launchPurchaseFlow");
		// The real helper throws IllegalStateException when it is disposed of or not set up. This
		// stub reports an error result to the listener instead.
		if (notReady != null) {
			listener.onPurchaseFinished(notReady, attempted);
			return;
		}
		startAsyncOperation("launchPurchaseFlow");
		String token;
		synchronized (ownedPurchases) {
			token = offered.remove(sku);
		}
		if (token != null) {
			recordOwnedPurchaseForTest(itemType, sku, token);
			endAsyncOperation();
			listener.onPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(itemType, sku, token));
			return;
		}
		logDebug("Purchase of " + sku + " refused: no store to sell it.");
		endAsyncOperation();
		listener.onPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
				"Billing unavailable: no store sells " + sku), attempted);
	}

	public void consumeAsync(Purchase purchase, ConsumeListener listener) {
		IabResult notReady = checkReady("consume");
		if (notReady != null) {
			listener.onConsumeFinished(purchase, notReady);
			return;
		}
		startAsyncOperation("consume");
		Purchase owned;
		synchronized (ownedPurchases) {
			owned = ownedPurchases.remove(purchase.getSku());
		}
		endAsyncOperation();
		if (owned == null) {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
					"Item not owned: " + purchase.getSku()));
		} else {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK,
					"Successful consume of sku " + purchase.getSku()));
		}
	}

	/**
	 * The stand-in finishes each purchase flow at once, so no activity result belongs to it.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void endAsyncOperation() {
		logDebug("Ending async operation: " + asyncOperation);
		asyncOperation = "";
	}

	public void dispose() {
		setupDone = false;
		disposed = true;
	}

	private IabResult checkReady(String operation) {
		if (disposed) {
			return new IabResult(BILLING_RESPONSE_RESULT_ERROR, operation + ": helper was disposed of");
		}
		if (!setupDone) {
			return new IabResult(BILLING_RESPONSE_RESULT_ERROR, operation + ": billing setup is not done");
		}
		return null;
	}

	private void startAsyncOperation(String operation) {
		asyncOperation = operation;
		logDebug("Starting async operation: " + operation);
	}

	private void logDebug(String msg) {
		if (debugLog) {
			Log.d(TAG, msg);
		}
	}
}
