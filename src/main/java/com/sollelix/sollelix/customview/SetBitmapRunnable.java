/*
 * Runnable that sets a given bitmap on the ZoomImageView when run, so the bitmap can be handed to
 * the view through post.
 */
package com.sollelix.sollelix.customview;

import android.graphics.Bitmap;

class SetBitmapRunnable implements Runnable {
	private final Bitmap bitmap;
	final ZoomImageView view;

	SetBitmapRunnable(ZoomImageView zoomImageView, Bitmap bitmap)
	{
		view = zoomImageView;
		this.bitmap = bitmap;
	}

	public void run()
	{
		view.setImageBitmap(bitmap);
	}
}
