/*
 * Pans a ZoomImageView by a target offset over a duration, reposting itself each frame until the
 * elapsed time reaches the duration.
 */
package com.sollelix.sollelix.customview;

class AnimateScrollRunnable implements Runnable {
	private final float duration;
	private final float targetX;
	private final float targetY;
	private final long startTime;
	final ZoomImageView view;
	/**
	 * Offset already applied in earlier frames. It starts at zero, so the first frame pans by the
	 * whole interpolated amount.
	 */
	float lastX;
	float lastY;

	AnimateScrollRunnable(ZoomImageView zoomImageView, float duration, long startTime, float targetX, float targetY)
	{
		view = zoomImageView;
		this.duration = duration;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		lastX = 0.0F;
		lastY = 0.0F;
	}

	public void run()
	{
		long now = System.currentTimeMillis();
		// Clamping makes the last frame use elapsed equal to duration, and the test at the end
		// then stops reposting.
		float elapsed = Math.min(duration, now - startTime);
		float x = view.interpolate(elapsed, 0.0F, targetX, duration);
		float y = view.interpolate(elapsed, 0.0F, targetY, duration);
		// move only by the distance covered since the previous frame
		view.panBy(x - lastX, y - lastY);
		view.checkBounds(true, true, false);
		lastX = x;
		lastY = y;
		if (elapsed < duration)
			view.post(this);
	}
}
