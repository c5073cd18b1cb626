/*
 * Image-load callbacks for the big image of one pager page: a placeholder chosen with the page
 * position is shown while loading and after failure, and the outcome is recorded in the
 * ImageLoadState kept in the view's tag.
 */
package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.ViewUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * The view passed to each callback must already carry an ImageLoadState tag, or the cast and the
 * setSelected call fail.
 */
class BigImageLoadListener implements ImageLoadingListener {
    final BodyShowPagerAdapter adapter;
    private final PageHolder holder;
    private final int position;

    BigImageLoadListener(BodyShowPagerAdapter adapter, PageHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView photo = (ImageView) view;
        ImageLoadState ss = (ImageLoadState) photo.getTag();
        // Fades the loaded bitmap in over 1000 ms.
        FadeInBitmapDisplayer.animate(photo, 1000);
        // Selected true records that this URL finished loading; failure sets it back to false.
        ss.setSelected(true);
        photo.setTag(ss);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The placeholder goes on holder.bigImage, not on the view passed in.
        ViewUtils.setPlaceholder(holder.bigImage, position, 0);
        ImageView photo = (ImageView) view;
        ImageLoadState ss = (ImageLoadState) photo.getTag();
        ss.setSelected(false);
        photo.setTag(ss);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    	ViewUtils.setPlaceholder(holder.bigImage, position, 0);
    }
}
