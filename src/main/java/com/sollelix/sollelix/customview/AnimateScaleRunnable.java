package com.sollelix.sollelix.customview;

class AnimateScaleRunnable implements Runnable {
	private final float duration;
	private final float focusX;
	private final float focusY;
	private final long startTime;
	private final float startScale;
	private final float scaleDelta;
	final ZoomImageView view;

	AnimateScaleRunnable(ZoomImageView zoomImageView, float f, long l, float f1, float f2, float f3, float f4)
	{
		view = zoomImageView;
		duration = f;
		startTime = l;
		startScale = f1;
		scaleDelta = f2;
		focusX = f3;
		focusY = f4;
	}

	public void run()
	{
		long l = System.currentTimeMillis();
		// Elapsed time is clamped to duration so the last frame lands exactly on the end scale.
		float f = Math.min(duration, l - startTime);
		// Scale grows linearly with elapsed milliseconds, so scaleDelta is per millisecond: 1.0 +
		// 0.01 * 200 gives 3.0.
		float f1 = startScale + scaleDelta * f;
		view.zoomTo(f1, focusX, focusY);
		// Reposts itself each frame until the duration has passed.
		if (f < duration)
			view.post(this);
	}
}
