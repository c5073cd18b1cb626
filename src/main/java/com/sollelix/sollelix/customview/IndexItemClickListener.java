/*
 * Handles a row tap in SelectionDialog.showIndexedDialog by closing the dialog and reporting only
 * the tapped row's index to a ProgressListener.
 */
package com.sollelix.sollelix.customview;

import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.listener.ProgressListener;

class IndexItemClickListener implements AdapterView.OnItemClickListener {

	final SelectionDialog owner;
	private final ProgressListener callback;
	
	IndexItemClickListener(SelectionDialog selectiondialog, ProgressListener progresslistener)
	{
		owner = selectiondialog;
		callback = progresslistener;
	}

	public void onItemClick(AdapterView adapterview, View view, int position, long id)
	{
		owner.dialog.dismiss();
		// Position is zero-based, so the third row reports 2.
		callback.onProgress(position);
	}
}
