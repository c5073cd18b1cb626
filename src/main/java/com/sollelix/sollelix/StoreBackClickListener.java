/*
 * Finishes the store screen when its back control is clicked.
 */
package com.sollelix.sollelix;

import android.view.View;

class StoreBackClickListener implements View.OnClickListener {

	final StoreActivity activity;
	
	StoreBackClickListener(StoreActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
