/*
 * Keeps HorizontalListView in step with its adapter. A change flags dataChanged and requests a new
 * layout. Invalidation calls reset instead, then redraws and lays out again.
 */
package com.sollelix.sollelix.customview;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {

	final HorizontalListView owner;
	HorizontalListDataObserver(HorizontalListView listview)
	{
		owner = listview;
	}

	public void onChanged()
	{
		owner.dataChanged = true;
		owner.loadRequested = false;
		owner.resetPressedState();
		owner.invalidate();
		owner.requestLayout();
	}

	public void onInvalidated()
	{
		owner.loadRequested = false;
		owner.resetPressedState();
		owner.reset();
		owner.invalidate();
		owner.requestLayout();
	}
}
