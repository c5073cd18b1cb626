package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollelix.sollelix.model.UserBrief;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Main card photo listener. It sizes the photo and fades it in only if the view's tag matches the
 * request.
 */
class CardPhotoLoadListener implements com.c.a.b.a.d
{
    final LikeCardAdapter owner;
    private final CardViewHolder holder;
    CardPhotoLoadListener(LikeCardAdapter owner, CardViewHolder holder)
    {
        this.owner=owner;
        this.holder = holder;
    }
    @Override
    public void a(String imageUri, View view)
    {
        ViewUtils.showDefaultImage(holder.mainImage, 0, 0);
    }
    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason)
    {
        ViewUtils.showDefaultImage(holder.mainImage, 0, 0);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage)
    {
        ImageView image = (ImageView) view;
        UserBrief brief = (UserBrief)image.getTag();
        // The tag is the UserBrief set in fillCard. A finished load changes nothing unless this
        // check passes.
        if(brief!=null && brief.equals(imageUri)){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
            params.height = owner.cardSize - (owner.cardSize/20 + owner.cardSize/15);
            // Narrower than the card back: e.g. 1026 - (78 + 68) = 880 px when cardSize is 1026.
            params.width =  owner.cardSize - (owner.cardSize/13 + owner.cardSize/15);
            image.setLayoutParams(params);
            com.c.a.b.c.b_2.a(image, 1000);
        }
    }
    @Override
    public void b(String imageUri, View view)
    {}
}
