/*
 * Builds user card rows in code: a vertical stack of photo, name, age and an empty button row.
 * Rows are reused through a CardHolder kept in the row's tag. Each getView binds the card's name
 * and age and starts the photo load with a CardImageListener for that holder.
 */
package com.sollelix.sollelix.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.UserBrief;

import java.util.List;

/**
 * List of user cards; each item is a UserBrief shown with its photo, name and age.
 */
public class CardAdapter extends BaseAdapter
{
    Activity activity;
    private List cards;
    /**
     * The shared ImageLoader instance, taken once when the adapter is made.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();

    public CardAdapter(Activity activity, List cards)
    {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public int getCount()
    {
        return cards.size();
    }

    @Override
    public Object getItem(int position)
    {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CardHolder holder;
        // No recycled row, so the views are built once here and kept in the holder.
        if (convertView == null) {
            holder = new CardHolder(this);
            holder.backLayout = new LinearLayout(activity);
            holder.backLayout.setOrientation(LinearLayout.VERTICAL);
            holder.cardImage = new DrawImageView(activity);
            holder.nameText = new TextView(activity);
            holder.detailText = new TextView(activity);
            holder.buttonLayout = new LinearLayout(activity);
            holder.backLayout.addView(holder.cardImage);
            holder.backLayout.addView(holder.nameText);
            holder.backLayout.addView(holder.detailText);
            holder.backLayout.addView(holder.buttonLayout);
            convertView = holder.backLayout;
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder it was given when it was built here.
            holder = (CardHolder) convertView.getTag();
        }
        UserBrief card = (UserBrief) cards.get(position);
        // Concatenating with an empty string turns a null name into the text null and the age into
        // a string.
        holder.nameText.setText(card.getName() + "");
        holder.detailText.setText(card.getAge() + "");
        // CardImageListener expects the load state in the image's tag before the load starts.
        ImageLoadState state = new ImageLoadState();
        state.setText(card.getIconUrl());
        // Each bind makes a new state, so nothing from the recycled row's earlier card carries
        // over.
        state.setSelected(false);
        holder.cardImage.setTag(state);
        imageLoader.displayImage(card.getIconUrl(), holder.cardImage, new CardImageListener(this, holder));
        return convertView;
    }
}
