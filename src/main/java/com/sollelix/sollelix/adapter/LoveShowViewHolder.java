/*
 * Holds the three text views and two photo views of one LoveShowAdapter row, kept as the row's tag
 * for reuse.
 */
package com.sollelix.sollelix.adapter;

import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;

class LoveShowViewHolder
{
    public TextView titleText;
    public TextView timeText;
    public TextView contentText;
    public DrawImageView boyIcon;
    public DrawImageView girlIcon;
    final LoveShowAdapter owner;

    LoveShowViewHolder(LoveShowAdapter owner)
    {
        this.owner = owner;
    }
}
