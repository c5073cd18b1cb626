/*
 * Stand-in for Google Play billing's Purchase: one item the account bought, with its purchase
 * token.
 */
package com.sollelix.sollelix.billing;

public class Purchase {

	private final String itemType;
	private final String sku;
	private final String token;

	Purchase(String itemType, String sku, String token) {
		this.itemType = itemType;
		this.sku = sku;
		this.token = token;
	}

	public String getSku() {
		return sku;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String toString() {
		return "Purchase(type:" + itemType + "): " + sku;
	}
}
