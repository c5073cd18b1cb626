/*
 * Touch handler on DeletePopupWindow's content view that closes the popup when a touch is released
 * above the pop_layout area.
 */
package com.sollelix.sollelix.customview;

import android.view.MotionEvent;
import android.view.View;

import us.fh.dating.R;

class OutsideTouchListener implements android.view.View.OnTouchListener {
	final DeletePopupWindow owner;

	OutsideTouchListener(DeletePopupWindow deletepopupwindow)
	{
		owner = deletepopupwindow;
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		int contentTop = owner.contentView.findViewById(R.id.pop_layout).getTop();
		int y = (int)event.getY();
		// dismiss when a touch ends above the popup content
		if (event.getAction() == MotionEvent.ACTION_UP && y < contentTop)
			owner.dismiss();
		// Returning true consumes every touch on the content view, including those that do not
		// dismiss the popup.
		return true;
	}
}
