/*
 * Holds the three text views of one BlessListAdapter row, kept as that row's tag for reuse.
 */
package com.sollelix.sollelix.adapter;

import com.sollelix.sollelix.customview.MyTextView2;

class BlessViewHolder
{
    public MyTextView2 nameText;
    public MyTextView2 timeText;
    public MyTextView2 commentText;
    final BlessListAdapter owner;

    BlessViewHolder(BlessListAdapter owner)
    {
        this.owner = owner;
    }

}
