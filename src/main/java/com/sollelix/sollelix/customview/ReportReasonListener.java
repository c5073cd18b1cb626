/*
 * ProgressListener that passes a chosen index, together with the saved activity, to
 * ChatPopupMenu.handleSelection.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;

import com.sollelix.sollelix.listener.ProgressListener;

class ReportReasonListener implements ProgressListener {
	private final Activity activity;
	final ChatPopupMenu owner;

	ReportReasonListener(ChatPopupMenu chatpopupmenu, Activity activity)
	{
		owner = chatpopupmenu;
		this.activity = activity;
	}

	@Override
	public void onProgress(int i)
	{
		owner.handleSelection(activity, i);
	}
}
