package com.sollelix.sollelix.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that fits its bitmap to the view, then zooms by pinch or double tap and pans by drag
 * or fling.
 */
public class ZoomImageView extends ImageView {
	/**
	 * Largest zoom, relative to the fitted image.
	 */
	private static final float MAX_SCALE = 4F;

	/**
	 * Fits the bitmap to the view; the user's zoom and pan go on top of it in suppMatrix.
	 */
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	/**
	 * Scratch array that getScale reads suppMatrix into, reused so the call allocates nothing.
	 */
	private final float[] matrixValues = new float[9];
	/**
	 * A bitmap set before the first layout, set again once the view has a size.
	 */
	private Runnable layoutRunnable;

	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	/**
	 * The running zoom or scroll animation, so that a new one or a drag can stop it.
	 */
	Runnable animationRunnable;
	ActionCallback singleTapListener;

	public ZoomImageView(Context context) {
		super(context);
		init(context);
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// MATRIX scale type makes the view draw through setImageMatrix, which all zooming and
		// panning here rely on.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
		gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Without a size the bitmap cannot be fitted yet, so it is set again after layout.
		if (getWidth() <= 0) {
			// Only the latest bitmap is kept; a second call before layout replaces the first.
			layoutRunnable = new SetBitmapRunnable(this, bitmap);
			return;
		}
		super.setImageBitmap(bitmap);
		// Both matrices are reset, so a new bitmap starts fitted with no leftover zoom or pan.
		baseMatrix.reset();
		suppMatrix.reset();
		// A null bitmap leaves the base matrix at identity.
		if (bitmap != null) {
			fitToView(bitmap.getWidth(), bitmap.getHeight());
		}
		setImageMatrix(getImageViewMatrix());
		post(new InvalidateRunnable(this));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Cleared before running, because running it calls setImageBitmap, which may store a new
		// runnable if the width is still 0.
		Runnable runnable = layoutRunnable;
		if (runnable != null) {
			layoutRunnable = null;
			runnable.run();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Taps, drags and flings are ignored while a pinch is in progress.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Always true, so the view keeps getting the rest of each gesture after its down event.
		return true;
	}

	/**
	 * Scales the image to fit the view whole and centres it.
	 */
	private void fitToView(int imageWidth, int imageHeight) {
		float viewWidth = getWidth();
		float viewHeight = getHeight();
		// The smaller ratio keeps the whole image inside: a 2000x1000 bitmap in a 1000x1000 view
		// scales by 0.5 and moves down 250.
		float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate((viewWidth - imageWidth * scale) / 2F,
				(viewHeight - imageHeight * scale) / 2F);
	}

	private Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		// The base fit is applied first, then the user's zoom and pan, in view coordinates.
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/**
	 * The current zoom; 1.0 is the fitted image.
	 */
	public float getScale() {
		// Only the x scale is read; zoom is always applied with equal x and y factors, so y
		// matches.
		suppMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	public void setSingleTapListener(ActionCallback singleTapListener) {
		this.singleTapListener = singleTapListener;
	}

	public float getMinScale() {
		return 1F;
	}

	public float getMaxScale() {
		return MAX_SCALE;
	}

	/**
	 * Zooms to scale around the given point, capped at getMaxScale().
	 */
	public void zoomTo(float scale, float centerX, float centerY) {
		if (scale > getMaxScale()) {
			scale = getMaxScale();
		}
		// A relative factor: going from zoom 2 to 3 scales suppMatrix by 1.5 about the given
		// point.
		float deltaScale = scale / getScale();
		suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		// Re-centres or closes edge gaps at once, without animation.
		checkBounds(true, true, false);
	}

	/**
	 * Zooms to scale around the centre of the view.
	 */
	public void zoomToScale(float scale) {
		zoomTo(scale, getWidth() / 2F, getHeight() / 2F);
	}

	/**
	 * Zooms to scale around the given point over duration milliseconds.
	 */
	public void animateZoomTo(float scale, float centerX, float centerY, float duration) {
		if (scale > getMaxScale()) {
			scale = getMaxScale();
		}
		float oldScale = getScale();
		// The scale change per millisecond, so the animation ends on scale after duration.
		float scalePerMs = (scale - oldScale) / duration;
		// Any running zoom or scroll is stopped first, so only one animation moves the matrix.
		removeCallbacks(animationRunnable);
		animationRunnable = new AnimateScaleRunnable(this, duration, System.currentTimeMillis(),
				oldScale, scalePerMs, centerX, centerY);
		post(animationRunnable);
	}

	/**
	 * Pans the image by dx and dy over duration milliseconds.
	 */
	public void animateScroll(float dx, float dy, float duration) {
		removeCallbacks(animationRunnable);
		animationRunnable = new AnimateScrollRunnable(this, duration, System.currentTimeMillis(),
				dx, dy);
		post(animationRunnable);
	}

	/**
	 * Cubic ease-out from begin to begin + change as time goes from 0 to duration.
	 */
	public float interpolate(float time, float begin, float change, float duration) {
		// t runs from -1 to 0, so t cubed plus 1 goes from 0 to 1, fast then slowing; halfway
		// gives 0.875 of change.
		float t = time / duration - 1F;
		return change * (t * t * t + 1F) + begin;
	}

	public void panBy(float dx, float dy) {
		// No bounds check here; callers follow with checkBounds where the image must stay in view.
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * Centres the image on each chosen axis where it is smaller than the view, and otherwise
	 * closes any gap between its edges and the view's.
	 */
	public void checkBounds(boolean horizontal, boolean vertical, boolean animate) {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		// The drawable's intrinsic size mapped through the full matrix gives its rectangle on
		// screen.
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getImageViewMatrix().mapRect(rect);
		float deltaX = 0F;
		float deltaY = 0F;
		if (vertical) {
			int viewHeight = getHeight();
			if (rect.height() < viewHeight) {
				// Moves the top to half the spare height: a 600-high image in a 1000-high view
				// ends with its top at 200.
				deltaY = (viewHeight - rect.height()) / 2F - rect.top;
			} else if (rect.top > 0) {
				// The top gap is closed first; the bottom is checked only when the top already
				// touches or passes the view's top.
				deltaY = -rect.top;
			} else if (rect.bottom < viewHeight) {
				deltaY = viewHeight - rect.bottom;
			}
		}
		if (horizontal) {
			int viewWidth = getWidth();
			if (rect.width() < viewWidth) {
				deltaX = (viewWidth - rect.width()) / 2F - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < viewWidth) {
				deltaX = viewWidth - rect.right;
			}
		}
		if (deltaX != 0F || deltaY != 0F) {
			if (animate) {
				// Slides over 200 ms; without animate the move is applied at once.
				animateScroll(deltaX, deltaY, 200F);
			} else {
				panBy(deltaX, deltaY);
			}
		}
	}
}
