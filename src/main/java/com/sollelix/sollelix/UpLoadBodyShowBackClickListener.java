/*
 * Finishes the body-show upload screen when its back control is clicked.
 */
package com.sollelix.sollelix;

import android.view.View;

class UpLoadBodyShowBackClickListener implements View.OnClickListener {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowBackClickListener(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
