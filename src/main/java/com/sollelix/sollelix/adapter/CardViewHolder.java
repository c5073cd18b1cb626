/*
 * Holds the views of one like card, filled by LikeCardAdapter.bindCardViews on each bind.
 */
package com.sollelix.sollelix.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.imageswitch.MoveLayout;

class CardViewHolder {
    DrawImageView sideImage;
    /**
     * Its tag is the UserBrief of the card's user, set in fillCard.
     */
    MoveLayout cardBackground;
    DrawImageView mainImage;
    ImageView femaleIcon;
    /**
     * The yes and no buttons carry the user id as a Long tag.
     */
    ImageView yesButton;
    ImageView noButton;
    TextView nameText;
    TextView detailText;
    RelativeLayout backImageLayout;
    final LikeCardAdapter owner;
    CardViewHolder(LikeCardAdapter owner)
    {
        this.owner = owner;
    }
}
