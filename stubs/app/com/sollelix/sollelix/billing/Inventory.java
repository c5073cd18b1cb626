/*
 * Stand-in for Google Play billing's Inventory: the purchases the account owns, by sku. It owns
 * nothing unless a test recorded a purchase with IabHelper.recordOwnedPurchaseForTest.
 */
package com.sollelix.sollelix.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
