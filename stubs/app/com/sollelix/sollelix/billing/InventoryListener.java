/*
 * Stand-in for Google Play billing's query-inventory-finished listener.
 */
package com.sollelix.sollelix.billing;

public interface InventoryListener {
	void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
