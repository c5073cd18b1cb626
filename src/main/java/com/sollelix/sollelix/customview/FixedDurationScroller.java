package com.sollelix.sollelix.customview;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that always uses a fixed duration for the scroll animation,
 * ignoring any duration passed in.
 */
public class FixedDurationScroller extends Scroller {

	/**
	 * Every scroll runs for this many milliseconds, whatever duration a caller asks for.
	 */
	private int duration = 100;

	public FixedDurationScroller(Context context) {
		super(context);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy,
							int duration) {
		// The duration argument is ignored in favour of the fixed field.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}
