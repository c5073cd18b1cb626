/*
 * Image-loading callbacks for the right user photo of a two-post row. On success, the photo is
 * shown only if the view's ImageLoadState tag still names the loaded URL, and the tag is then
 * marked selected. On start and failure, the photo is reset through ViewUtils, and failure also
 * clears the flag.
 */
package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.util.ViewUtils;
import com.sollelix.sollelix.model.ImageLoadState;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

class BodyShowRightUserPhotoListener  implements ImageLoadingListener {
	final NearbyBodyShowAdapter adapter;
	private final BodyShowViewHolder holder;

	BodyShowRightUserPhotoListener(NearbyBodyShowAdapter adapter,BodyShowViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		 ImageView imageView = (ImageView) view;
		 ImageLoadState loadState = ((ImageLoadState) view.getTag());
		 // A URL mismatch means a newer request owns the view, so nothing changes. Here the bitmap
		 // is displayed untransformed.
		 if(imageUri.equals(loadState.getText()))
	        {
			 imageView.setImageBitmap(loadedImage);
	         loadState.setSelected(true);
	         imageView.setTag(loadState);
	        } 
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// holder.rightUserPhoto is the view this listener was attached to in getView.
		ViewUtils.resetImage(holder.rightUserPhoto, 0, 0);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		ViewUtils.resetImage(holder.rightUserPhoto, 0, 0);
		ImageLoadState loadState = ((ImageLoadState) ((ImageView) view).getTag());
		// Clearing the flag makes the tag report its URL as not loaded.
		loadState.setSelected(false);
		 ((ImageView) view).setTag(loadState);
	}
	
}
