/*
 * Handles a tap on a row of SelectionDialog's area list: it closes the dialog and hands that row's
 * Option to a ResultListener.
 */
package com.sollelix.sollelix.customview;

import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

class AdapterItemClickListener implements AdapterView.OnItemClickListener {
	private final ResultListener callback;
	final SelectionDialog owner;

	AdapterItemClickListener(SelectionDialog selectiondialog, ResultListener resultlistener)
	{
		owner = selectiondialog;
		callback = resultlistener;
	}

	public void onItemClick(AdapterView adapterview, View view, int position, long id)
	{
		owner.dialog.dismiss();
		// Dismissing first means the dialog is already gone when onResult runs; position indexes
		// owner.items, the list the adapter was built from.
		callback.onResult((Option)owner.items.get(position));
	}
}
