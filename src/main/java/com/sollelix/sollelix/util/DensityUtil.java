package com.sollelix.sollelix.util;

import android.content.Context;

public class DensityUtil {

	/**
	 * Converts dp to pixels for the screen's density, rounded to the nearest pixel.
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds halves up: 10dp at density 1.5 gives 15px, and 3dp gives 5px.
		return (int) (dpValue * scale + 0.5f);
	}
}
