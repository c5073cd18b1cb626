/*
 * Holds the views of one two-post row, with a layout, picture, user photo, name and play icon for
 * each of the left and right tiles. getView looks these up once, and the image listeners keep the
 * holder so they can reset the same views later.
 */
package com.sollelix.sollelix.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;

class BodyShowViewHolder {
	final NearbyBodyShowAdapter adapter;

	public RelativeLayout leftLayout;
	public RelativeLayout rightLayout;
	public ImageView leftPlayIcon;
	public ImageView rightPlayIcon;
	public DrawImageView leftUserPhoto;
	public DrawImageView rightUserPhoto;
	public TextView leftUserName;
	public TextView rightUserName;
	public DrawImageView leftImage;
	public DrawImageView rightImage;

	BodyShowViewHolder(NearbyBodyShowAdapter adapter) {
		this.adapter = adapter;
	}
}
