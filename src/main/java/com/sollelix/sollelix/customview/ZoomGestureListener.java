/*
 * Turns gestures on a ZoomImageView into zoom and pan calls on that view. A double tap toggles
 * between the minimum scale and three times it, and flings and drags pan the image. A confirmed
 * single tap goes to the view's singleTapListener when one is set. Multi-pointer events and an
 * active pinch are left to the scale handling.
 */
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

	public boolean onDoubleTap(MotionEvent e)
	{
		Log.i("ZoomImageView", "onDoubleTap");
		// Example with minimum 1: at scale 1 it animates to 3 around the tap point over 200; at
		// any scale above 1 it jumps straight back to 1.
		if (view.getScale() > view.getMinScale())
			view.zoomToScale(view.getMinScale());
		else
			view.animateZoomTo(view.getMinScale() * 3F, e.getX(), e.getY(), 200F);
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		boolean handled;
		Log.i("ZoomImageView", "onFling");
		// Ignores flings that involve more than one pointer or happen during a pinch, and returns
		// false for them.
		if ((e1 != null && e1.getPointerCount() > 1 || e2 != null && e2.getPointerCount() > 1) || view.scaleDetector.isInProgress())
		{
			handled = false;
		} else
		{
			try
			{
				float dx = e2.getX() - e1.getX();
				float dy = e2.getY() - e1.getY();
				// Only flings faster than 800 pixels per second on either axis move the image. The
				// pan covers half the finger's travel over 300, so a 400-pixel swipe pans 200.
				if (Math.abs(velocityX) > 800F || Math.abs(velocityY) > 800F)
				{
					view.animateScroll(dx / 2.0F, dy / 2.0F, 300.0F);
					view.invalidate();
				}
			}
			catch (NullPointerException nullpointerexception)
			{
				// A null start event makes the subtraction throw. Catching it here lets the base
				// handler still run.
				nullpointerexception.printStackTrace();
			}
			handled = super.onFling(e1, e2, velocityX, velocityY);			
		}
		return handled;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		boolean handled = false;
		Log.i("ZoomImageView", "onScroll");
		// Same guard as onFling, except a null scale detector is also tolerated. Single-finger
		// drags are reported as handled even when nothing moves.
		if ((e1 == null || e1.getPointerCount() <= 1) && (e2 == null || e2.getPointerCount() <= 1) && (view.scaleDetector == null || !view.scaleDetector.isInProgress())) {
			if (view.getScale() > view.getMinScale())
			{
				// Removes any pending post of animationRunnable before panning by hand.
				view.removeCallbacks(view.animationRunnable);
				// GestureDetector gives distances as previous minus current position, so negating
				// them moves the image with the finger.
				view.panBy(-distanceX, -distanceY);
				view.checkBounds(true, true, false);
			}
			handled = true;
		}
		return handled;
	}

	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		Log.i("ZoomImageView", "onSingleTapConfirmed");
		if (view.singleTapListener != null)
		{
			view.singleTapListener.onConfirm();
			// Returns false after calling the listener, so the tap is reported as not consumed.
			return false;
		} else
		{
			return super.onSingleTapConfirmed(e);
		}
	}
}
