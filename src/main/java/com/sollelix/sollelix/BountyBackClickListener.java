/*
 * Back-button handler that closes the bounty list screen by finishing its activity.
 */
package com.sollelix.sollelix;

import android.view.View;

class BountyBackClickListener implements View.OnClickListener {
	final BountyListActivity activity;

	BountyBackClickListener(BountyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
