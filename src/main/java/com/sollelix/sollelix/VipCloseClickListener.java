/*
 * Finishes the VipActivity it holds when clicked, with no other work first.
 */
package com.sollelix.sollelix;

import android.view.View;

class VipCloseClickListener implements View.OnClickListener {
	final VipActivity activity;

	VipCloseClickListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
