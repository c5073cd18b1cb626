package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Load listener for the third-place image, recording success in the view's tag.
 */
class RankThirdImageLoadListener implements ImageLoadingListener {
    final RankActivity activity;

    RankThirdImageLoadListener(RankActivity activity) {
        this.activity = activity;
    }

    // Image load started
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Shows the placeholder over thirdRankImage while loading.
        ViewUtils.showPlaceholder(this.activity.thirdRankImage, 0, 0);
    }

    // Image load failed
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failure puts the placeholder back on thirdRankImage, not on the view that was passed
        // in.
        ViewUtils.showPlaceholder(this.activity.thirdRankImage, 0, 0);
        ImageView imageView = (ImageView) view;
        // The tag must already hold an ImageLoadState, or this cast and the call after it fail.
        ImageLoadState state = (ImageLoadState) imageView.getTag();
        // Flags the image as not loaded.
        state.setSelected(false);
        // The state was changed in place; setting the tag again keeps the same object.
        imageView.setTag(state);
    }

    // Image load completed: fade the image in
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView) view;
        // This is the same cast as on failure; showRank sets an ImageLoadState tag before it
        // starts the load.
        ImageLoadState state = (ImageLoadState) imageView.getTag();
        // Fades the image in over 1000 ms, then flags it as loaded.
        FadeInBitmapDisplayer.animate(imageView, 1000);
        // Only a completed load flags the image as loaded; a cancelled load changes neither the
        // image nor the flag.
        state.setSelected(true);
        imageView.setTag(state);
    }

    // Image load cancelled
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
