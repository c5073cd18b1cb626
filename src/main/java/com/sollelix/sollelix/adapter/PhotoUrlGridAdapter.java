/*
 * Shows a grid of square photo cells from a list of URLs, with a null entry drawn as the add-photo
 * image. Pictures come in through the shared ImageLoader instance, and updateItems swaps in a new
 * list and redraws.
 */
package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

/**
 * Grid of photos; each item is a photo URL, and a null item is the add cell.
 */
public class PhotoUrlGridAdapter extends BaseAdapter {

	private List items = new ArrayList();
	private Activity activity;
	/**
	 * Edge of each square cell in pixels, padding included.
	 */
	private int itemSize;
	private int itemPadding;
	private int itemCount;
	ImageLoader imageLoader = ImageLoader.getInstance();

	public PhotoUrlGridAdapter(Activity activity, List items, int itemSize, int itemPadding,
			int itemCount) {
		this.activity = activity;
		this.items = items;
		this.itemSize = itemSize;
		this.itemPadding = itemPadding;
		this.itemCount = itemCount;
	}

	public void updateItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(activity);
			// Size, padding and crop are set only when a cell is created, since a recycled cell
			// already carries them; with itemSize 200 and itemPadding 10 the picture fills the
			// inner 180 by 180 area.
			imageView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
			imageView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}
		// A null entry can sit at any position, not only at the end; each non-null entry must be a
		// String or the cast below fails.
		if (items.get(position) == null) {
			// the add cell
			imageView.setImageResource(R.drawable.add_photo);
		} else {
			imageLoader.displayImage((String) items.get(position), imageView);
		}
		return imageView;
	}
}
