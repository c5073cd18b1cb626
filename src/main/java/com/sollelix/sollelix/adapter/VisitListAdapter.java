/*
 * Adapter that turns a list of UserProfile items into square, center-cropped ImageViews, one per
 * item, and has the shared ImageLoader fetch each profile's icon URL into them; setItems swaps the
 * list and refreshes the views.
 */
package com.sollelix.sollelix.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollelix.sollelix.model.UserProfile;

import java.util.List;

import us.fh.dating.R;

/**
 * Avatars of the visitors in the message tab's horizontal strip; each item is a UserProfile.
 */
public class VisitListAdapter extends BaseAdapter {
	private Activity activity;
	/**
	 * Raw list; every element must be a UserProfile, since getView casts it.
	 */
	private List items;
	ImageLoader imageLoader = ImageLoader.getInstance();

	public VisitListAdapter(Activity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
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
		// Ids are just positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is one of the ImageViews this adapter built, so the cast holds; a new
		// one is made only when none is passed in.
		ImageView avatar = (ImageView) convertView;
		if (avatar == null) {
			// Square avatars as tall as the strip.
			int size = (int) activity.getResources().getDimension(R.dimen.message_item_height);
			avatar = new ImageView(activity);
			avatar.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		imageLoader.displayImage(((UserProfile) items.get(position)).getIconUrl(), avatar);
		return avatar;
	}
}
