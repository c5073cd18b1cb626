package com.sollelix.sollelix.customview;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that handles double tap, fling, scrolling and single tap.
 */

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomImageView view;

	ZoomGestureListener(ZoomImageView zoomImageView)
	{
		view = zoomImageView;
	}

	public boolean onDoubleTap(MotionEvent motionevent)
	{
		Log.i("ZoomImageView", "onDoubleTap");
		// Toggles zoom: any zoom above minimum resets to minimum, otherwise zooms to three times
		// minimum around the tap over 200 ms.
		if (view.getScale() > view.getMinScale())
			view.zoomToScale(view.getMinScale());
		else
			view.animateZoomTo(view.getMinScale() * 3F, motionevent.getX(), motionevent.getY(), 200F);
		return true;
	}

	public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	{
		boolean flag;
		Log.i("ZoomImageView", "onFling");
		// Multi-touch or an active pinch is not treated as a fling.
		if ((motionevent != null && motionevent.getPointerCount() > 1 || motionevent1 != null && motionevent1.getPointerCount() > 1) || view.scaleDetector.isInProgress())
		{
			flag = false;
		} else
		{
			try
			{
				// A null event throws here; the catch below logs it and still falls through to the
				// base handler.
				float f2 = motionevent1.getX() - motionevent.getX();
				float f3 = motionevent1.getY() - motionevent.getY();
				// Only flings faster than 800 pixels per second on either axis pan; the pan covers
				// half the finger travel in 300 ms.
				if (Math.abs(f) > 800F || Math.abs(f1) > 800F)
				{
					view.animateScroll(f2 / 2.0F, f3 / 2.0F, 300.0F);
					view.invalidate();
				}
			}
			catch (NullPointerException nullpointerexception)
			{
				nullpointerexception.printStackTrace();
			}
			flag = super.onFling(motionevent, motionevent1, f, f1);			
		}
		return flag;
	}

	public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	{
		boolean flag = false;
		Log.i("ZoomImageView", "onScroll");
		// Scrolls only with single-finger events and no pinch in progress; unlike onFling, a null
		// scaleDetector is tolerated.
		if ((motionevent == null || motionevent.getPointerCount() <= 1) && (motionevent1 == null || motionevent1.getPointerCount() <= 1) && (view.scaleDetector == null || !view.scaleDetector.isInProgress())) {
			// At minimum scale the image does not pan but the scroll is still consumed.
			if (view.getScale() > view.getMinScale())
			{
				// Stops a running animation so it does not fight the drag.
				view.removeCallbacks(view.animationRunnable);
				// Scroll distances are negated to move the image with the finger.
				view.panBy(-f, -f1);
				view.checkBounds(true, true, false);
			}
			flag = true;
		}
		return flag;
	}

	public boolean onSingleTapConfirmed(MotionEvent motionevent)
	{
		Log.i("ZoomImageView", "onSingleTapConfirmed");
		// With a listener set, the tap is handed to it and reported as not consumed.
		if (view.singleTapListener != null)
		{
			view.singleTapListener.onConfirm();
			return false;
		} else
		{
			return super.onSingleTapConfirmed(motionevent);
		}
	}
}
