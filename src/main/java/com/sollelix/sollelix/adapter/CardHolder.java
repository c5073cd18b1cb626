/*
 * Groups the views of one card row with the adapter that created them, so listeners built for that
 * row can reach both.
 */
package com.sollelix.sollelix.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;

/**
 * Views of one row of CardAdapter.
 */
class CardHolder
{
    public DrawImageView cardImage;
    public TextView nameText;
    public TextView detailText;
    public LinearLayout backLayout;
    public LinearLayout buttonLayout;
    final CardAdapter owner;

    CardHolder(CardAdapter owner)
    {
        this.owner = owner;
    }
}
