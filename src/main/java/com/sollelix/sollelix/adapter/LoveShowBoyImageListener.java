package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Boy photo listener. It records success or failure in the view's SelectionState so a rebind knows
 * whether to reload.
 */
class LoveShowBoyImageListener implements com.c.a.b.a.d
{
    final LoveShowAdapter owner;
    private final LoveShowViewHolder holder;

    LoveShowBoyImageListener(LoveShowAdapter owner, LoveShowViewHolder holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view)
    {
        ViewUtils.showDefaultImage(holder.boyIcon, 1, 0);
    }

    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason)
    {
        // Marking the load as not done makes the next bind try again.
        ViewUtils.showDefaultImage(holder.boyIcon, 1, 0);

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
        // Fades in over 1000 ms, then marks the url as loaded.
        com.c.a.b.c.b_2.a(image, 1000);
        tag.setSelected(true);
        image.setTag(tag);
    }

    @Override
    public void b(String imageUri, View view)
    {}

}
