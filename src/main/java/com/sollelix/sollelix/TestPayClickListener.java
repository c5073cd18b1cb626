/*
 * When the pay control is clicked, shows the activity's progress dialog and then starts the
 * purchase.
 */
package com.sollelix.sollelix;

import android.view.View;

class TestPayClickListener implements View.OnClickListener {

	final TestActivity activity;
	
	TestPayClickListener(TestActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.progressDialog.show(activity);
		activity.startPurchase();
	}
}
