package org.yanzi.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Stand-in for the yanzi camera library's screen helper (org.yanzi.util). It reads the screen size
 * from the context's display metrics, as the library does.
 */
public class ScreenUtil {

	/**
	 * The screen size in pixels: x is the width, y the height.
	 */
	public static Point getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}
}
