/*
 * Image-loading callbacks for the left post picture of a two-post row. Before calling
 * displayImage, the adapter puts an ImageLoadState (the requested URL and a selected flag) in the
 * view's tag. These callbacks set that flag once the bitmap arrives and clear it on failure, so
 * the tag always tells whether the named URL is on screen.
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

class BodyShowLeftImageListener implements ImageLoadingListener {
	final NearbyBodyShowAdapter adapter;
	private final BodyShowViewHolder holder;
	
	BodyShowLeftImageListener(NearbyBodyShowAdapter adapter,BodyShowViewHolder holder) {
		this.adapter =adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		 ImageView imageView = (ImageView) view;
		 ImageLoadState loadState = ((ImageLoadState) imageView.getTag());
		 // The bitmap is applied only while the tag still names this URL, so a result that arrives
		 // for an older request on the same view is dropped. Before display, the bitmap is passed
		 // through BitmapUtils.transform.
		 if(loadState.getText().equals(imageUri))
	        {
	        	 loadState.setSelected(true);
	        	 imageView.setTag(loadState);
	        	 loadedImage = BitmapUtils.transform(loadedImage);
	             imageView.setImageBitmap(loadedImage);
	        } 
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// holder.leftImage is the same view this listener was registered for in getView, so it is
		// reset while the download runs.
		ViewUtils.resetImage(holder.leftImage, 0, 0);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		ViewUtils.resetImage(holder.leftImage, 0, 0);
		// Clearing the flag makes the tag report its URL as not loaded again.
		ImageLoadState loadState = ((ImageLoadState) ((ImageView) view).getTag());
		loadState.setSelected(false);
		((ImageView) view).setTag(loadState);
	}
	
}
