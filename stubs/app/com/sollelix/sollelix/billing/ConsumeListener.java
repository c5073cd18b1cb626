/*
 * Stand-in for Google Play billing's consume-finished listener.
 */
package com.sollelix.sollelix.billing;

public interface ConsumeListener {
	void onConsumeFinished(Purchase purchase, IabResult result);
}
