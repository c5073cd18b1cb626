/*
 * Fills a list with LoveShow entries, each row showing a title, a date, a story and two square
 * photos sized from the space handed to the constructor. getView reuses rows through a
 * LoveShowViewHolder kept as the row's tag. Each photo view carries an ImageLoadState naming its
 * URL and whether that URL finished loading. getView starts a load only when that state doesn't
 * match, and LoveShowBoyImageListener and LoveShowGirlImageListener set the flag when the load
 * completes or fails.
 */
package com.sollelix.sollelix.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.model.LoveShow;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.DateUtils;
import com.sollelix.sollelix.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

public class LoveShowAdapter extends BaseAdapter {

	/** Inflates View objects from XML layouts. */
	private LayoutInflater inflater;

	/** Used to load and cache images. */
	ImageLoader imageLoader = ImageLoader.getInstance();

	/** The current Activity. */
	private Activity activity;

	/** The list of items to display in the adapter. */
	private List<LoveShow> items = new ArrayList<LoveShow>();

	/**
	 * Side of each square photo in pixels, set once in the constructor.
	 */
	private int imageSize = 0;

	public LoveShowAdapter(Activity activity,
			List<LoveShow> items,int availableSpace) {

		this.items = items;
		inflater = LayoutInflater.from(activity);
		// Space minus two margins and two tag heights, halved; each dimension is cut to an int
		// before doubling. Example: availableSpace 1000, margin 10 and tag height 40 give
		// (1000-20-80)/2 = 450.
		this.imageSize=(availableSpace-(int)activity.getResources().getDimension(R.dimen.nearby_fragment_bodyshow_item_bottom_margin)*2-(int)activity.getResources().getDimension(R.dimen.nearby_fragment_title_center_item_tag_height)*2)/2;
		this.activity = activity;
	}

	public void setItems(List<LoveShow> items){
		this.items = items;
		notifyDataSetChanged();
	};


	@Override
	public int getCount() {
		return items.size();
	}


	@Override
	public Object getItem(int location) {
		return items.get(location);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they don't follow an entry when setItems changes the list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LoveShowViewHolder viewHolder;
		// Only fresh rows look up their views; recycled rows take them from the tag.
		if (convertView == null) {
			viewHolder = new LoveShowViewHolder(this);
			convertView = inflater.inflate(R.layout.love_show_list_item_layout, null);
			viewHolder.titleText = (TextView) convertView.findViewById(R.id.title);
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.time);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.content);
			viewHolder.boyIcon = (DrawImageView) convertView.findViewById(R.id.boy_icon);
			viewHolder.girlIcon = (DrawImageView) convertView.findViewById(R.id.girl_icon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LoveShowViewHolder) convertView.getTag();
		}


		// Both photos are set to imageSize by imageSize on every bind, fresh or recycled.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.boyIcon.getLayoutParams();
			params.height=imageSize;
			params.width=imageSize;
			viewHolder.boyIcon.setLayoutParams(params);

			if (items.get(position).getBoyIconUrl() != null && !items.get(position).getBoyIconUrl().isEmpty())
			{
				// skip reloading when this url was already loaded into the view
				boolean imageLoaded = false;
				if (viewHolder.boyIcon.getTag() != null)
				{
					ImageLoadState tag = (ImageLoadState) viewHolder.boyIcon.getTag();
					// A load that failed or is still running leaves the flag off, so binding the
					// same URL again starts a new load.
					imageLoaded = tag.getText().equals(items.get(position).getBoyIconUrl()) && tag.isSelected();
				}

				if (!imageLoaded)
				{
					// A fresh state with the flag off goes on the view before the load, because
					// the listener reads and updates this tag.
					ImageLoadState tag = new ImageLoadState();
					tag.setText(items.get(position).getBoyIconUrl());
					tag.setSelected(false);
					viewHolder.boyIcon.setTag(tag);
					imageLoader.displayImage(items.get(position).getBoyIconUrl(),
							viewHolder.boyIcon,
							new LoveShowBoyImageListener(this, viewHolder));
				}
			}
			else {
				// no photo: the tag of an earlier load goes, so the same url later loads again
				viewHolder.boyIcon.setTag(null);
				// The boy slot passes 1 as the second argument and the girl slot passes 0, the
				// same values their listeners use.
				ViewUtils.showDefaultImage(viewHolder.boyIcon, 1, 0);
			}

		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) viewHolder.girlIcon.getLayoutParams();
		params2.height=imageSize;
		params2.width=imageSize;
		viewHolder.girlIcon.setLayoutParams(params2);

		// Same rule as the boy photo: reload unless the tag names this URL and is marked loaded.
		if (items.get(position).getGirlIconUrl() != null && !items.get(position).getGirlIconUrl().isEmpty())
		{
			boolean imageLoaded = false;
			if (viewHolder.girlIcon.getTag() != null)
			{
				ImageLoadState tag = (ImageLoadState) viewHolder.girlIcon.getTag();
				imageLoaded = tag.getText().equals(items.get(position).getGirlIconUrl()) && tag.isSelected();
			}

			if (!imageLoaded)
			{
				ImageLoadState tag = new ImageLoadState();
				tag.setText(items.get(position).getGirlIconUrl());
				tag.setSelected(false);
				viewHolder.girlIcon.setTag(tag);
				imageLoader.displayImage(items.get(position).getGirlIconUrl(),
						viewHolder.girlIcon,
						new LoveShowGirlImageListener(this, viewHolder));
			}
		}
		else {
			viewHolder.girlIcon.setTag(null);
			ViewUtils.showDefaultImage(viewHolder.girlIcon, 0, 0);
		}


		viewHolder.titleText.setText(items.get(position).getTitle());
		// An absolute date here, not one relative to now.
		viewHolder.timeText.setText(DateUtils.formatDate(items.get(position).getTime()));
		viewHolder.contentText.setText(items.get(position).getStory());
		return convertView;
	}


	
}
