/*
 * Stand-in for Google Play billing's purchase-finished listener.
 */
package com.sollelix.sollelix.billing;

public interface PurchaseListener {
	void onPurchaseFinished(IabResult result, Purchase purchase);
}
