/*
 * Handles loader events for the girl photo of a LoveShow row in the same way as the boy listener,
 * but shows the default picture with 0 as the second argument.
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

class LoveShowGirlImageListener implements ImageLoadingListener
{
    final LoveShowAdapter owner;
    private final LoveShowViewHolder holder;

    LoveShowGirlImageListener(LoveShowAdapter owner, LoveShowViewHolder holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
        ViewUtils.showDefaultImage(holder.girlIcon, 0, 0);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        ViewUtils.showDefaultImage(holder.girlIcon, 0, 0);

        ImageView image = (ImageView) view;
        // getView set this tag before loading; the flag stays off after a failure, so the next
        // bind retries.
        ImageLoadState tag = (ImageLoadState) image.getTag();
        tag.setSelected(false);
        image.setTag(tag);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {

        ImageView image = (ImageView) view;
        ImageLoadState tag = (ImageLoadState) image.getTag();
        // Fades in over 1000 ms and flags the URL as loaded, which makes getView skip a reload.
        FadeInBitmapDisplayer.animate(image, 1000);
        tag.setSelected(true);
        image.setTag(tag);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {}

}
