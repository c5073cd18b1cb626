/*
 * Image-load callbacks for a page's small photo: a placeholder chosen with the page position is
 * shown while loading and after failure, and the load outcome is stored as the selected flag of
 * the view's ImageLoadState tag.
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
 * Image-load callbacks for the small photo of one pager page; the view's tag must already hold a
 * ImageLoadState.
 */
class PhotoLoadListener implements ImageLoadingListener {
    final BodyShowPagerAdapter adapter;
    private final PageHolder holder;
    /**
     * Page position, passed to the placeholder call.
     */
    private final int position;

    PhotoLoadListener(BodyShowPagerAdapter adapter, PageHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Cancel changes nothing, so the tag stays unselected.
     */
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView photo = (ImageView) view;
        ImageLoadState ss = (ImageLoadState) photo.getTag();
        // Fades the loaded bitmap in over 1000 ms.
        FadeInBitmapDisplayer.animate(photo, 1000);
        // Selected true records a finished load of this URL; failure sets it back to false.
        ss.setSelected(true);
        photo.setTag(ss);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The placeholder goes on holder.photo rather than the view passed in, using the page
        // position as its second argument.
        ViewUtils.setPlaceholder(holder.photo, position, 0);
        ImageView photo = (ImageView) view;
        ImageLoadState ss = (ImageLoadState) photo.getTag();
        ss.setSelected(false);
        photo.setTag(ss);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ViewUtils.setPlaceholder(holder.photo, position, 0);
    }
}
