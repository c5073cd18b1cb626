package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.d;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Image load listener for the main post image.
 */
class BodyShowImageLoadListener implements d {
	final BodyShowActivity activity;

	BodyShowImageLoadListener(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String url, View view) {
		// Called when loading starts: the view is sized to the placeholder.
		ViewUtils.adjustSize(activity.imageView, activity.placeholderRes, 0);
	}

	@Override
	public void a(String arg0, View view, com.c.a.b.a.a_2 reason) {
	}

	@Override
	public void a(String arg0, View view, Bitmap bitmap) {
		// A loaded bitmap gets a 1000 ms display effect.
		com.c.a.b.c.b_2.a((ImageView) view, 1000);
	}

	@Override
	public void b(String arg0, View view) {
	}
}
