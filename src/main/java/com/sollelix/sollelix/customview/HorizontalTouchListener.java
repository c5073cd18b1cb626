/*
 * Routes each touch on the list to its gestureDetector and returns the detector's result as
 * whether the touch was consumed.
 */
package com.sollelix.sollelix.customview;

import android.view.MotionEvent;
import android.view.View;

class HorizontalTouchListener implements android.view.View.OnTouchListener {

	final HorizontalListView owner;

	HorizontalTouchListener(HorizontalListView listview)
	{
		owner = listview;
	}

	public boolean onTouch(View view, MotionEvent motionevent)
	{
		return owner.gestureDetector.onTouchEvent(motionevent);
	}
}
