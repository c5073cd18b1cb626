/*
 * Image loader callbacks for the right photo of a NearbyUserViewHolder. When a load starts or
 * fails, the holder's right image is reset. A loaded bitmap goes through BitmapUtils.transform, is
 * shown in the view the loader passes in, and that view's ImageLoadState tag is marked selected. A
 * failure marks the tag not selected, and a cancel changes nothing.
 */
package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.util.BitmapUtils;
import com.sollelix.sollelix.util.ViewUtils;
import com.sollelix.sollelix.model.ImageLoadState;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Load callbacks for the right user image. Unlike the body-show listeners, this one does not check
 * the URI against the tag.
 */
class UserRightImageListener implements ImageLoadingListener {
	final NearbyUserAdapter adapter;
	private final NearbyUserViewHolder holder;

	UserRightImageListener(NearbyUserAdapter adapter,NearbyUserViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		ViewUtils.resetImage(holder.rightImage, 0, 0);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		ImageView imageView = (ImageView)view;
		// The view's tag must already hold an ImageLoadState: another type throws
		// ClassCastException, and a null tag fails at setSelected.
		ImageLoadState loadState = (ImageLoadState)imageView.getTag();
		loadedImage = BitmapUtils.transform(loadedImage);
		imageView.setImageBitmap(loadedImage);
		loadState.setSelected(true);
		imageView.setTag(loadState);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		ViewUtils.resetImage(holder.rightImage, 0, 0);
		ImageLoadState loadState = ((ImageLoadState) ((ImageView) view).getTag());
		loadState.setSelected(false);
		((ImageView) view).setTag(loadState);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}
