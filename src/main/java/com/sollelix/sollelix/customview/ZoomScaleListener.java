/*
 * Handles pinch gestures on a ZoomImageView by multiplying its current scale by the detector's
 * step factor and zooming around the pinch focus.
 */
package com.sollelix.sollelix.customview;

import android.util.Log;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final ZoomImageView view;

	ZoomScaleListener(ZoomImageView zoomImageView) {
		view = zoomImageView;
	}

	public boolean onScale(ScaleGestureDetector detector)
	{
		Log.i("ZoomImageView", "onScale");
		if (detector == null || !detector.isInProgress()) {
			return false;
		}
		boolean handled;
		try
		{
			float scale = view.getScale() * detector.getScaleFactor();
			// Clamps the scale to the range 1 to getMaxScale. For example, 2.5 times 1.5 gives
			// 3.75, which is cut to 3 when the maximum is 3. The lower bound is 1, not
			// getMinScale.
			scale = Math.max(1.0F, scale);
			scale = Math.min(view.getMaxScale(), scale);
			view.zoomTo(scale, detector.getFocusX(), detector.getFocusY());
			view.invalidate();
			handled = true;
		}
		catch (IllegalArgumentException e)
		{
			// An IllegalArgumentException from the zoom is reported as unhandled rather than
			// propagated.
			e.printStackTrace();
			handled = false;
		}
		return handled;
	}
}
