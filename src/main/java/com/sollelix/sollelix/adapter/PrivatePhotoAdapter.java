package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.model.Photo;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

/**
 * Grid of the user's own private photos. Position 0 is the add tile, so photo i is at position
 * i + 1.
 */
public class PrivatePhotoAdapter extends BaseAdapter {

	private List photos = new ArrayList();
	private Activity activity;
	/**
	 * Edge of each square cell in pixels.
	 */
	private int itemSize;
	// in delete mode a tap on a photo deletes it
	private boolean deleteMode;
	ImageLoader imageLoader = ImageLoader.getInstance();

	public PrivatePhotoAdapter(Activity activity, List photos, int itemSize) {
		this.activity = activity;
		this.photos = photos;
		this.itemSize = itemSize;
	}

	/**
	 * Redraws so every tile reflects the new mode.
	 */
	public void setDeleteMode(boolean deleteMode) {
		this.deleteMode = deleteMode;
		notifyDataSetChanged();
	}

	public void setData(List photos) {
		this.photos = photos;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One more than the photo count for the add tile, so an empty list still shows that tile.
		return photos.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The add tile has no photo.
		if (position == 0) {
			return null;
		}
		// Shifted by one: position 3 is photos.get(2).
		return photos.get(position - 1);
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
			imageView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}
		// Going through getItem keeps the position shift and the add tile handled in one place.
		Photo photo = (Photo) getItem(position);
		if (photo == null) {
			imageView.setImageResource(R.drawable.add_photo);
		} else {
			imageLoader.displayImage(photo.getPhotoUrl(), imageView);
		}
		return imageView;
	}
}
