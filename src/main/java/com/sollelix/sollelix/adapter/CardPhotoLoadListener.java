package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollelix.sollelix.model.UserBrief;
import com.sollelix.sollelix.util.ViewUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Main card photo listener. It sizes the photo and fades it in only if the card's tag matches the
 * request.
 */
class CardPhotoLoadListener implements ImageLoadingListener
{
    final LikeCardAdapter owner;
    private final CardViewHolder holder;
    CardPhotoLoadListener(LikeCardAdapter owner, CardViewHolder holder)
    {
        this.owner=owner;
        this.holder = holder;
    }
    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
        ViewUtils.showDefaultImage(holder.mainImage, 0, 0);
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        ViewUtils.showDefaultImage(holder.mainImage, 0, 0);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        ImageView image = (ImageView) view;
        UserBrief brief = (UserBrief)holder.cardBackground.getTag();
        // The card's tag is the UserBrief set in fillCard. A finished load changes nothing unless
        // it is still that user's photo.
        if(brief!=null && imageUri.equals(brief.getIconUrl())){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
            params.height = owner.cardSize - (owner.cardSize/20 + owner.cardSize/15);
            // Narrower than the card back: e.g. 1026 - (78 + 68) = 880 px when cardSize is 1026.
            params.width =  owner.cardSize - (owner.cardSize/13 + owner.cardSize/15);
            image.setLayoutParams(params);
            FadeInBitmapDisplayer.animate(image, 1000);
        }
    }
    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {}
}
