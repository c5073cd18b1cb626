/*
 * Image-loading callbacks for PhotoDisplayActivity. Start and failure show a placeholder inside
 * rootView with errorTextId, and success fades the image in. Both outcomes are recorded in the
 * ImageLoadState held as the ImageView's tag: selected is false on failure and true on success.
 * Cancellation changes nothing.
 */
package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.ViewUtils;

class PhotoDisplayLoadListener implements ImageLoadingListener {
    final PhotoDisplayActivity activity;

    PhotoDisplayLoadListener(PhotoDisplayActivity activity) {
        this.activity = activity;
    }

    // Image load started
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The placeholder goes into rootView, not into the ImageView passed in.
        ViewUtils.showPlaceholder(this.activity.rootView, this.activity.errorTextId, 0);
    }

    // Image load failed
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ViewUtils.showPlaceholder(this.activity.rootView, this.activity.errorTextId, 0);
        ImageView imageView = (ImageView) view;
        // The view's tag must already hold an ImageLoadState; a missing tag throws here.
        ImageLoadState state = (ImageLoadState) imageView.getTag();
        state.setSelected(false);
        // The state object was changed in place, so storing it again leaves the same object as the
        // tag.
        imageView.setTag(state);
    }

    // Image load completed: fade the image in
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView) view;
        // The same precondition as on failure applies: the tag must already be an ImageLoadState.
        ImageLoadState state = (ImageLoadState) imageView.getTag();
        // Fades the image in over 1000 ms.
        FadeInBitmapDisplayer.animate(imageView, 1000);
        state.setSelected(true);
        imageView.setTag(state);
    }

    // Image load cancelled
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
