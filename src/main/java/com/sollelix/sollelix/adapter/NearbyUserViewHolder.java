package com.sollelix.sollelix.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;

/**
 * Holds the views of one nearby-user row with its left, middle and right tiles. The load
 * listeners use it to clear the tile they serve.
 */
class NearbyUserViewHolder {
	/**
	 * Owning adapter; set once.
	 */
	final NearbyUserAdapter adapter;

	/**
	 * Fields come in left, middle and right sets, one set per tile. They are public and filled
	 * when the row is built.
	 */
	public RelativeLayout leftLayout;
	public RelativeLayout middleLayout;
	public RelativeLayout rightLayout;
	public DrawImageView leftImage;
	public DrawImageView middleImage;
	public DrawImageView rightImage;
	public ImageView leftPlayIcon;
	public ImageView middlePlayIcon;
	public ImageView rightPlayIcon;
	public TextView leftUserName;
	public TextView middleUserName;
	public TextView rightUserName;

	NearbyUserViewHolder(NearbyUserAdapter adapter) {
		this.adapter = adapter;
	}
}
