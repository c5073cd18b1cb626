/*
 * Image loader listener for the post's main picture. When loading starts, it resizes the
 * activity's imageView with the placeholder resource. When loading completes, it fades the bitmap
 * in over 1000 ms.
 */
package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.util.ViewUtils;

class BodyShowImageLoadListener implements ImageLoadingListener {
	final BodyShowActivity activity;

	BodyShowImageLoadListener(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String url, View view) {
		// Called when loading starts: the view shows the placeholder.
		ViewUtils.adjustSize(activity.imageView, activity.placeholderRes, 0);
	}

	@Override
	public void onLoadingFailed(String arg0, View view, FailReason reason) {
	}

	@Override
	public void onLoadingComplete(String arg0, View view, Bitmap bitmap) {
		// This fades whichever view the loader passed in, which need not be imageView; failed and
		// cancelled loads trigger nothing here.
		FadeInBitmapDisplayer.animate((ImageView) view, 1000);
	}

	@Override
	public void onLoadingCancelled(String arg0, View view) {
	}
}
