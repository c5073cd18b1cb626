/*
 * Loads the photo of the next user, shown behind a like card. While loading and after a failure
 * the side image shows the default picture and is made visible. On completion the bitmap is
 * applied only if the view's tag still holds the requested URL, using the same size and margins
 * bindCardViews gives it.
 */
package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollelix.sollelix.util.ViewUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

class CardSideLoadListener implements ImageLoadingListener
{
    final LikeCardAdapter owner;
    private final CardViewHolder holder;
    CardSideLoadListener(LikeCardAdapter owner, CardViewHolder holder)
    {
        this.owner=owner;
        this.holder = holder;

    }
    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
        ViewUtils.showDefaultImage(holder.sideImage, 0, 0);
        holder.sideImage.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        ViewUtils.showDefaultImage(holder.sideImage, 0, 0);
        holder.sideImage.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        ImageView image = (ImageView) view;
        // The tag is the next user's URL set in fillCard before loading; it must be a non-null
        // String, and a mismatch means the view now waits for another user's photo, so this bitmap
        // is dropped.
        String url = (String)image.getTag();
        if(url.equals(imageUri)){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
            // With cardSize 1026: 1026/20=51, 1026/15=68 and 1026/14=73, so the image is 907 by
            // 907 with margins 51, 51, 73 and 68.
            params.height = owner.cardSize - (owner.cardSize/20 + owner.cardSize/15);
            params.width =  owner.cardSize - (owner.cardSize/20 + owner.cardSize/15);
            params.leftMargin = owner.cardSize/20;
            params.topMargin = owner.cardSize/20;
            params.rightMargin = owner.cardSize/14;
            params.bottomMargin = owner.cardSize/15;
            image.setLayoutParams(params);
            image.setImageBitmap(loadedImage);
            image.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {}
}
