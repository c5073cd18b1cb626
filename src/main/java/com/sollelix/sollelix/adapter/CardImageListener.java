package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Fades in the card image once loaded and records the load state in the view's tag.
 */
class CardImageListener implements com.c.a.b.a.d
{
    final CardAdapter owner;
    private final CardHolder holder;

    CardImageListener(CardAdapter owner, CardHolder holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view)
    {
        ViewUtils.showDefaultImage(holder.cardImage, 0, 0);
    }

    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason)
    {
        // Shows the default image in place of the failed one.
        ViewUtils.showDefaultImage(holder.cardImage, 0, 0);

        // The tag must already be a SelectionState set before loading; otherwise the cast or
        // setSelected fails.
        ImageView image = (ImageView) view;
        SelectionState tag = (SelectionState) image.getTag();
        tag.setSelected(false);
        image.setTag(tag);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage)
    {

        ImageView image = (ImageView) view;
        SelectionState tag = (SelectionState) image.getTag();
        // Fades the image in over 1000 ms before the tag is marked as loaded.
        com.c.a.b.c.b_2.a(image, 1000);
        tag.setSelected(true);
        image.setTag(tag);
    }

    @Override
    public void b(String imageUri, View view)
    {}

}
