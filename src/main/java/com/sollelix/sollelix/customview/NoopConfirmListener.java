/*
 * Dismiss callback that does nothing. The report-success info dialog needs no follow-up after its
 * button closes it.
 */
package com.sollelix.sollelix.customview;

import com.sollelix.sollelix.listener.DismissListener;

class NoopConfirmListener implements DismissListener {
	final ReportResultHandler owner;
	NoopConfirmListener(ReportResultHandler resulthandler)
	{
		owner = resulthandler;
	}

	@Override
	public void onDismiss() {			
	}
}
