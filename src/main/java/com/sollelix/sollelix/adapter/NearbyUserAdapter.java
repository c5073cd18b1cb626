/*
 * Supplies rows of nearby users in which each item is a UserTriple shown as left, middle and right
 * tiles. getView inflates each position's row once and caches it. Each tile gets a square picture,
 * a name, a play icon and a click listener. Each picture loads through the shared ImageLoader, and
 * its progress is tracked in an ImageLoadState tag that a per-side listener updates. The click
 * listeners read the package-private activity field to open UserSpaceActivity.
 */
package com.sollelix.sollelix.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.util.ViewUtils;
import com.sollelix.sollelix.model.UserTriple;
import com.sollelix.sollelix.model.ImageLoadState;

import java.util.HashMap;
import java.util.List;

import us.fh.dating.R;

/**
 * Grid of nearby users; each item is a UserTriple shown as one row with left, middle and right
 * tiles.
 */
public class NearbyUserAdapter extends BaseAdapter {
	/**
	 * This field is package-private so the click listeners can start activities from it.
	 */
	Activity activity;
	private LayoutInflater inflater;
	/**
	 * Each element is cast to UserTriple in getView. A null element gives a row with untouched
	 * tiles.
	 */
	private List items;
	private int itemSize;
	ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Maps a row position to its built row view. Only resetItems empties it.
	 */
	HashMap cache = new HashMap();


	public NearbyUserAdapter(Activity activity, List items, int screenWidth) {
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		// The margin is cast to int before doubling, so a margin of 12.75 pixels on a 720-pixel
		// screen gives 720 - 24 = 696.
		this.itemSize = screenWidth
				- ((int) this.activity.getResources()
						.getDimension(
								R.dimen.nearby_fragment_user_item_bottom_margin)
						* 2);
		this.items = items;
	}

	/**
	 * Clearing the cache forces every row to be built again from the new list.
	 */
	public void resetItems(List items) {
		cache.clear();
		this.items = items;
		this.notifyDataSetChanged();
	}

	/**
	 * Rows already in the cache keep their old content. Only positions not built before read the
	 * new list.
	 */
	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Both getCount and getItem read items directly, so the list must not be null.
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
	@SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		NearbyUserViewHolder holder = null;
		// Row views are built once per position and kept in the cache instead of recycling convertView
		if (cache.containsKey(position)) {
			view = (View) cache.get(position);
		} else {

			holder = new NearbyUserViewHolder(this);
			// The layout must contain left, middle and right RelativeLayouts, each with image,
			// play and user_name views.
			view = inflater.inflate(R.layout.nearby_user_list_layout, null);
			holder.leftLayout = (RelativeLayout) view.findViewById(R.id.left);
			holder.middleLayout = (RelativeLayout) view
					.findViewById(R.id.middle);
			holder.rightLayout = (RelativeLayout) view.findViewById(R.id.right);

			holder.leftImage = (DrawImageView) holder.leftLayout
					.findViewById(R.id.image);
			holder.leftPlayIcon = (ImageView) holder.leftLayout
					.findViewById(R.id.play);
			holder.leftUserName = (TextView) holder.leftLayout
					.findViewById(R.id.user_name);

			holder.middleImage = (DrawImageView) holder.middleLayout
					.findViewById(R.id.image);
			holder.middlePlayIcon = (ImageView) holder.middleLayout
					.findViewById(R.id.play);
			holder.middleUserName = (TextView) holder.middleLayout
					.findViewById(R.id.user_name);

			holder.rightImage = (DrawImageView) holder.rightLayout
					.findViewById(R.id.image);
			holder.rightPlayIcon = (ImageView) holder.rightLayout
					.findViewById(R.id.play);
			holder.rightUserName = (TextView) holder.rightLayout
					.findViewById(R.id.user_name);
			// The holder is also passed to each image listener, which resets views through it.
			view.setTag(holder);

			// All three pictures are set to itemSize by itemSize. The cast requires each picture's
			// parent to be a RelativeLayout.
			RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) holder.leftImage
					.getLayoutParams();
			leftLayoutParams.height = itemSize;
			leftLayoutParams.width = itemSize;
			holder.leftImage.setLayoutParams(leftLayoutParams);

			RelativeLayout.LayoutParams middleLayoutParams = (RelativeLayout.LayoutParams) holder.middleImage
					.getLayoutParams();
			middleLayoutParams.height = itemSize;
			middleLayoutParams.width = itemSize;
			holder.middleImage.setLayoutParams(middleLayoutParams);

			RelativeLayout.LayoutParams rightLayoutParams = (RelativeLayout.LayoutParams) holder.rightImage
					.getLayoutParams();
			rightLayoutParams.height = itemSize;
			rightLayoutParams.width = itemSize;
			holder.rightImage.setLayoutParams(rightLayoutParams);

			final UserTriple item = (UserTriple) items.get(position);
			if (item != null) {
				// A null user leaves that tile as inflated and gives it no click listener.
				if (item.getFirst() != null) {
					holder.leftUserName.setText(item.getFirst().getName());

					// Without an icon URL, the picture is reset instead of loaded.
					if (item.getFirst().getIconUrl() != null && !item.getFirst().getIconUrl().isEmpty()) {
						boolean isloaded = false;
						if (holder.leftImage.getTag() != null) {
							ImageLoadState loadState = (ImageLoadState) holder.leftImage
									.getTag();
							isloaded = (loadState).getText().equals(
									item.getFirst().getIconUrl())
									&& loadState.isSelected();
						}
						if (!isloaded) {
							ImageLoadState loadState = new ImageLoadState();
							loadState.setText(item.getFirst().getIconUrl());
							loadState.setSelected(false);
							holder.leftImage.setTag(loadState);
							// Unlike the two-post adapter's listeners, UserLeftImageListener does
							// not compare the loaded URI with the tag before marking it selected.
							imageLoader.displayImage(item.getFirst().getIconUrl(),
									holder.leftImage, new UserLeftImageListener(
											this,holder));
						}
					} else {
						ViewUtils.resetImage(holder.leftImage, 0, 0);
					}

					if (item.getFirst().getRecording() != null
							&& !item.getFirst().getRecording().isEmpty()) {
						holder.leftPlayIcon.setVisibility(View.VISIBLE);
					} else {
						// GONE removes the icon from the layout entirely, while the two-post
						// adapter only hides it.
						holder.leftPlayIcon.setVisibility(View.GONE);
					}

					// No position is passed. The listener reads the user straight from the triple.
					holder.leftLayout.setOnClickListener(new UserLeftClickListener(this,item));
				}

				// The middle tile repeats the left steps with the triple's second user and the
				// middle-side listeners.
				if (item.getSecond() != null) {
					holder.middleUserName.setText(item.getSecond().getName());
					if (item.getSecond().getIconUrl() != null&& !item.getSecond().getIconUrl().isEmpty()) {
						boolean isloaded = false;
						if (holder.middleImage.getTag() != null) {
							ImageLoadState loadState = (ImageLoadState) holder.middleImage
									.getTag();
							isloaded = (loadState).getText().equals(
									item.getSecond().getIconUrl())
									&& loadState.isSelected();
						}
						if (!isloaded) {
							ImageLoadState loadState = new ImageLoadState();
							loadState.setText(item.getSecond().getIconUrl());
							loadState.setSelected(false);
							holder.middleImage.setTag(loadState);
							imageLoader.displayImage(item.getSecond().getIconUrl(),
									holder.middleImage, new UserMiddleImageListener(this,holder));
						}

					} else {
						ViewUtils.resetImage(holder.middleImage, 0, 0);
					}

					if (item.getSecond().getRecording() != null
							&& !item.getSecond().getRecording().isEmpty()) {
						holder.middlePlayIcon.setVisibility(View.VISIBLE);
					} else {
						holder.middlePlayIcon.setVisibility(View.GONE);
					}

					holder.middleLayout.setOnClickListener(new UserMiddleClickListener(this,item));
				}

				// The right tile does the same with the third user.
				if (item.getThird() != null) {
					holder.rightUserName.setText(item.getThird().getName());
					if (item.getThird().getIconUrl() != null&& !item.getThird().getIconUrl().isEmpty()) {
						boolean isloaded = false;
						if (holder.rightImage.getTag() != null) {
							ImageLoadState loadState = (ImageLoadState) holder.rightImage
									.getTag();
							isloaded = (loadState).getText().equals(
									item.getThird().getIconUrl())
									&& loadState.isSelected();
						}
						if (!isloaded) {
							ImageLoadState loadState = new ImageLoadState();
							loadState.setText(item.getThird().getIconUrl());
							loadState.setSelected(false);
							holder.rightImage.setTag(loadState);
							imageLoader.displayImage(item.getThird().getIconUrl(),
									holder.rightImage, new UserRightImageListener(this,holder));
						}
					} else {
						ViewUtils.resetImage(holder.rightImage, 0, 0);
					}
					if (item.getThird().getRecording() != null
							&& !item.getThird().getRecording().isEmpty()) {
						holder.rightPlayIcon.setVisibility(View.VISIBLE);
					} else {
						holder.rightPlayIcon.setVisibility(View.GONE);
					}

					holder.rightLayout.setOnClickListener(new UserRightClickListener(this,item));
				}

			}
			// The row is cached even for a null triple, so this position always returns this view
			// afterwards.
			cache.put(position, view);
		}
		return view;
	}
	
}
