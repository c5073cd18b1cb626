/*
 * Tracks loading of the love show's first image with Universal Image Loader. A placeholder is
 * shown while loading and on failure, and the view's ImageLoadState tag records whether the image
 * loaded.
 */
package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.ViewUtils;

class LoveShowImageListener implements ImageLoadingListener {
    final LoveShowActivity activity;

    LoveShowImageListener(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The placeholder is set on activity.firstImage, not on the view passed in.
        ViewUtils.showPlaceholder(this.activity.firstImage, 1, 0);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ViewUtils.showPlaceholder(this.activity.firstImage, 1, 0);
        ImageView ivAvatar = (ImageView) view;
        // The tag must already hold an ImageLoadState before loading starts; a null tag would make
        // setSelected throw.
        ImageLoadState loadState = (ImageLoadState) ivAvatar.getTag();
        loadState.setSelected(false);
        ivAvatar.setTag(loadState);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView ivAvatar = (ImageView) view;
        ImageLoadState loadState = (ImageLoadState) ivAvatar.getTag();
        // Fades the image in over 1000 ms.
        FadeInBitmapDisplayer.animate(ivAvatar, 1000);
        loadState.setSelected(true);
        ivAvatar.setTag(loadState);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
