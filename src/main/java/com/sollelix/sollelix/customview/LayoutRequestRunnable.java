/*
 * Runnable that requests a new layout pass of the HorizontalListView when it runs.
 */
package com.sollelix.sollelix.customview;

class LayoutRequestRunnable implements Runnable {	
	final HorizontalListView owner;
	LayoutRequestRunnable(HorizontalListView listview)
	{
		owner = listview;
	}

	public void run()
	{
		owner.requestLayout();
	}
}
