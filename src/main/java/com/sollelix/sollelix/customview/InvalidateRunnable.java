/*
 * Runnable that asks the ZoomImageView to redraw. postInvalidate may be called from any thread.
 */
package com.sollelix.sollelix.customview;

class InvalidateRunnable implements Runnable {
	final ZoomImageView view;

	InvalidateRunnable(ZoomImageView zoomImageView)
	{
		view = zoomImageView;
	}

	public void run()
	{
		view.postInvalidate();
	}
}
