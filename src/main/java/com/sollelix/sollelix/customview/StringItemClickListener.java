/*
 * Handles a row tap in SelectionDialog.showListDialog. It closes the dialog and delivers the
 * string at that position of the resources list through the listener's onError method.
 */
package com.sollelix.sollelix.customview;

import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.listener.ResultListener;

import java.util.List;

class StringItemClickListener implements AdapterView.OnItemClickListener {
	final SelectionDialog owner;
	private final List resources;
	private final ResultListener callback;

	StringItemClickListener(SelectionDialog selectiondialog, ResultListener resultlistener, List list)
	{
		owner = selectiondialog;
		callback = resultlistener;
		resources = list;
	}

	public void onItemClick(AdapterView adapterview, View view, int position, long id)
	{
		owner.dialog.dismiss();
		callback.onError((String)resources.get(position));
	}
}
