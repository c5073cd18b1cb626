/*
 * Holds the five text views of one bounty row so BountyListAdapter finds them once at inflation
 * and reuses them from the view tag.
 */
package com.sollelix.sollelix.adapter;

import android.widget.TextView;

class BountyViewHolder {
    final BountyListAdapter bountyListAdapter;
    public TextView title;
    public TextView claim;
    public TextView description;
    public TextView progress;
    public TextView button;

    BountyViewHolder(BountyListAdapter bountyListAdapter) {
        this.bountyListAdapter = bountyListAdapter;
    }
}
