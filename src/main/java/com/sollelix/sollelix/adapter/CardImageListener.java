/*
 * Reacts to the image loader's events for a card image: while loading and after a failure the
 * default picture stands in, and the ImageLoadState kept in the view's tag is flagged as loaded or
 * not. That flag records whether the URL in the tag finished loading.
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
 * Fades in the card image once loaded and records the load state in the view's tag.
 */
class CardImageListener implements ImageLoadingListener
{
    final CardAdapter owner;
    private final CardHolder holder;

    CardImageListener(CardAdapter owner, CardHolder holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
        // The default picture goes on as soon as a load starts, so a recycled row doesn't keep
        // showing an older photo meanwhile.
        ViewUtils.showDefaultImage(holder.cardImage, 0, 0);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        ViewUtils.showDefaultImage(holder.cardImage, 0, 0);

        // The tag must already be an ImageLoadState set before loading; otherwise the cast or
        // setSelected fails.
        ImageView image = (ImageView) view;
        ImageLoadState tag = (ImageLoadState) image.getTag();
        tag.setSelected(false);
        image.setTag(tag);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {

        ImageView image = (ImageView) view;
        ImageLoadState tag = (ImageLoadState) image.getTag();
        // Fades the image in over 1000 ms, then marks the tag as loaded; the same tag object is
        // updated and set back on the view.
        FadeInBitmapDisplayer.animate(image, 1000);
        tag.setSelected(true);
        image.setTag(tag);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {}

}
