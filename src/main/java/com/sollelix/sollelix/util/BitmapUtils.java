package com.sollelix.sollelix.util;

import android.graphics.Bitmap;

public class BitmapUtils {

	/**
	 * Crops the bitmap to its centred square, so it fills a square tile.
	 */
	public static Bitmap transform(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int size = Math.min(width, height);
		// A 300x200 bitmap gives a 200x200 crop that starts at x 50, y 0.
		return Bitmap.createBitmap(bitmap, (width - size) / 2, (height - size) / 2, size, size);
	}
}
