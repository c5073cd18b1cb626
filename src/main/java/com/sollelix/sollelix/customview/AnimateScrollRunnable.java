package com.sollelix.sollelix.customview;

/**
 * Animates a pan toward a target offset, moving by the change since the previous frame.
 */
class AnimateScrollRunnable implements Runnable {
	private final float duration;
	private final float targetX;
	private final float targetY;
	private final long startTime;
	final ZoomImageView view;
	float lastX;
	float lastY;

	AnimateScrollRunnable(ZoomImageView zoomImageView, float f, long l, float f1, float f2)
	{
		view = zoomImageView;
		duration = f;
		startTime = l;
		targetX = f1;
		targetY = f2;
		// Start at zero offset, since interpolation starts from 0.
		lastX = 0.0F;
		lastY = 0.0F;
	}

	public void run()
	{
		long l = System.currentTimeMillis();
		// Clamped so the final frame reaches exactly the target offset.
		float f = Math.min(duration, l - startTime);
		float f1 = view.interpolate(f, 0.0F, targetX, duration);
		float f2 = view.interpolate(f, 0.0F, targetY, duration);
		// move only by the distance covered since the previous frame
		view.panBy(f1 - lastX, f2 - lastY);
		// Keeps the image inside the view bounds after each step.
		view.checkBounds(true, true, false);
		lastX = f1;
		lastY = f2;
		// Stops reposting once elapsed time reaches the duration.
		if (f < duration)
			view.post(this);
	}
}
