package com.sollelix.sollelix.customview;

import android.util.Log;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final ZoomImageView view;

	ZoomScaleListener(ZoomImageView zoomImageView) {
		view = zoomImageView;
	}

	public boolean onScale(ScaleGestureDetector scalegesturedetector)
	{
		Log.i("ZoomImageView", "onScale");
		// Ignores calls outside an active pinch.
		if (scalegesturedetector == null || !scalegesturedetector.isInProgress()) {
			return false;
		}
		boolean flag;
		try
		{
			float f = view.getScale() * scalegesturedetector.getScaleFactor();
			// The lower bound is a fixed 1.0, not getMinScale().
			f = Math.max(1.0F, f);
			// Example: scale 2.0 times factor 1.5 gives 3.0, then capped at getMaxScale().
			f = Math.min(view.getMaxScale(), f);
			view.zoomTo(f, scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY());
			view.invalidate();
			flag = true;
		}
		catch (IllegalArgumentException illegalargumentexception)
		{
			// An IllegalArgumentException from the pinch is logged and reported as unhandled.
			illegalargumentexception.printStackTrace();
			flag = false;
		}
		return flag;
	}
}
