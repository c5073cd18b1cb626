/*
 * Stand-in for Google Play billing's setup-finished listener.
 */
package com.sollelix.sollelix.billing;

public interface SetupListener {
	void onSetupFinished(IabResult result);
}
