/*
 * Animates a ZoomImageView's scale around a fixed focus point. It reposts itself to the view each
 * frame until the duration has passed.
 */
package com.sollelix.sollelix.customview;

class AnimateScaleRunnable implements Runnable {
	private final float duration;
	private final float focusX;
	private final float focusY;
	private final long startTime;
	private final float startScale;
	private final float scaleDelta;
	final ZoomImageView view;

	AnimateScaleRunnable(ZoomImageView zoomImageView, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY)
	{
		view = zoomImageView;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		this.focusX = focusX;
		this.focusY = focusY;
	}

	public void run()
	{
		long now = System.currentTimeMillis();
		float elapsed = Math.min(duration, now - startTime);
		// scaleDelta is a change per millisecond. Example: start 1, delta 0.01 and duration 200
		// give scale 2 at 100 ms and 3 at 200 ms, where elapsed is clamped and the reposting
		// stops.
		float scale = startScale + scaleDelta * elapsed;
		view.zoomTo(scale, focusX, focusY);
		if (elapsed < duration)
			view.post(this);
	}
}
