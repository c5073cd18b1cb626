/*
 * Callback with one no-argument method, onConfirm, that signals a confirmation.
 */
package com.sollelix.sollelix.customview;

public interface ActionCallback {
	void onConfirm();

}
