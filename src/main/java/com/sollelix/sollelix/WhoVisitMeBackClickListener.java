/*
 * Calls markVisitorsRead before finishing, so leaving the screen by this control marks the
 * visitors as read.
 */
package com.sollelix.sollelix;

import android.view.View;

class WhoVisitMeBackClickListener implements View.OnClickListener {
	final WhoVisitMeActivity activity;

	WhoVisitMeBackClickListener(WhoVisitMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.markVisitorsRead();
		activity.finish();
	}
}
