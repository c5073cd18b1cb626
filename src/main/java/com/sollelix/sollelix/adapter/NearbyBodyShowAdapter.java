/*
 * Supplies a list of rows in which each item is a PostPair shown as a left and a right tile.
 * getView builds each position's view only once and caches it. Each tile gets square picture
 * sizing, a name, a picture and a user photo loaded through the shared ImageLoader, a play icon,
 * and a click listener. Each image load is tracked through an ImageLoadState tag that the matching
 * listener updates. The click listeners read the package-private activity field to start
 * BodyShowViewPagerActivity.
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
import com.sollelix.sollelix.model.PostPair;
import com.sollelix.sollelix.model.ImageLoadState;

import java.util.HashMap;
import java.util.List;

import us.fh.dating.R;

public class NearbyBodyShowAdapter extends BaseAdapter {
	Activity activity;
	private LayoutInflater inflater;
	/**
	 * Each element is cast to PostPair in getView. A null element is allowed and gives a row whose
	 * tiles are left as inflated.
	 */
	private List items;
	private int itemSize;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Maps a row position, boxed as Integer, to its built view. Entries stay until resetItems
	 * clears them.
	 */
	HashMap cache = new HashMap();
	private int halfHeight;

	public NearbyBodyShowAdapter(Activity activity, List items,int screenWidth) {
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		// The cast binds to getDimension before the multiplication. For example, a margin of 16.5
		// pixels becomes 16, so a 1080-pixel-wide screen gives 1080 - 32 = 1048.
		this.itemSize = screenWidth - ((int) this.activity.getResources()
				.getDimension(
						R.dimen.nearby_fragment_bodyshow_item_bottom_margin) * 2);
		this.halfHeight  = (int) this.activity.getResources()
					.getDimension(
							R.dimen.nearby_fragment_bodyshow_item_bottom_helf_height);
		this.items = items;
	}

	/**
	 * Clearing the cache makes every row build again from the new list. Without it, old rows would
	 * be shown for the new data.
	 */
	public void resetItems(List items) {
		cache.clear();
		this.items = items;
		this.notifyDataSetChanged();
	}

	/**
	 * Cached positions are returned unchanged, so only positions that are not yet built reflect
	 * the new list. For example, with rows 0 to 9 cached and a 20-item list, only rows 10 to 19
	 * are built from it.
	 */
	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// items must not be null here, because getCount and getItem read it directly.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The ID is simply the position, so IDs are not stable when the list changes.
		return position;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		BodyShowViewHolder holder=null;
		// Row views are built once per position and kept in the cache instead of recycling convertView
		if (cache.containsKey(position)) {
			view = (View) cache.get(position);
		} else {
			holder = new BodyShowViewHolder(this);
			
			// The inflated layout must have R.id.left and R.id.right layouts, each containing
			// image, user_photo, user_name and nearby_play. Otherwise, the casts or the
			// layout-params step below fail.
			view = inflater.inflate(R.layout.nearby_bodyshow_list_layout, null);
			holder.leftLayout = (RelativeLayout) view.findViewById(R.id.left);
			holder.rightLayout = (RelativeLayout) view.findViewById(R.id.right);

			holder.leftImage = (DrawImageView) holder.leftLayout
					.findViewById(R.id.image);
			holder.leftUserPhoto = (DrawImageView) holder.leftLayout
					.findViewById(R.id.user_photo);
			holder.leftUserName = (TextView) holder.leftLayout
					.findViewById(R.id.user_name);
			holder.leftPlayIcon = (ImageView) holder.leftLayout
					.findViewById(R.id.nearby_play);

			holder.rightImage = (DrawImageView) holder.rightLayout
					.findViewById(R.id.image);
			holder.rightUserPhoto = (DrawImageView) holder.rightLayout
					.findViewById(R.id.user_photo);
			holder.rightUserName = (TextView) holder.rightLayout
					.findViewById(R.id.user_name);
			holder.rightPlayIcon = (ImageView) holder.rightLayout
					.findViewById(R.id.nearby_play);
			
			// The holder is stored on the row view. The image listeners hold their own reference
			// to it.
			view.setTag(holder);
			
			// Both pictures are forced to an itemSize by itemSize square. The casts assume that
			// each picture's parent is a RelativeLayout.
			RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) holder.leftImage
					.getLayoutParams();
			leftLayoutParams.height = itemSize;
			leftLayoutParams.width = itemSize;
			holder.leftImage.setLayoutParams(leftLayoutParams);

			RelativeLayout.LayoutParams rightLayoutParams = (RelativeLayout.LayoutParams) holder.rightImage
					.getLayoutParams();
			rightLayoutParams.height = itemSize;
			rightLayoutParams.width = itemSize;
			holder.rightImage.setLayoutParams(rightLayoutParams);

			
			final PostPair pair = (PostPair) items.get(position);
			if (pair != null) {

				// When a side of the pair is null, that tile keeps its inflated content and gets
				// no click listener.
				if (pair.getFirst() != null) {
					
					holder.leftUserName.setText(pair.getFirst().getUserName());
					// A null or empty photo URL skips loading and resets the picture instead.
					if (pair.getFirst().getPhotoUrl()!= null&&!pair.getFirst().getPhotoUrl().isEmpty()) {
			            boolean isloaded = false;
			            // The tag is an ImageLoadState holding the requested URL; selected becomes
			            // true only after that URL finished loading. A fresh row has no tag, so
			            // the first pass always loads.
			            if(holder.leftImage.getTag() != null) {
			            	ImageLoadState loadState=(ImageLoadState) holder.leftImage.getTag();
			            	isloaded = (loadState).getText().equals(pair.getFirst().getPhotoUrl())&& loadState.isSelected();
			            }
			            if(!isloaded)
			            {
			            	ImageLoadState loadState =new ImageLoadState();
			            	loadState.setText(pair.getFirst().getPhotoUrl());
			            	loadState.setSelected(false);
			            	holder.leftImage.setTag(loadState);
			            	// The listener shows the bitmap only while the tag still names this
			            	// URL. It then marks the tag as selected.
			            	imageLoader.displayImage(pair.getFirst().getPhotoUrl(), holder.leftImage, new BodyShowLeftImageListener(this,holder));
			            }

					}
					else
					{
						// Resets the picture with zero arguments when there is no URL.
						ViewUtils.resetImage(holder.leftImage, 0, 0);
					}
					if (pair.getFirst().getHeadIcon() != null&&!pair.getFirst().getHeadIcon().isEmpty()) {
						boolean isloaded = false;
						if(holder.leftUserPhoto.getTag()!=null)
						{
							ImageLoadState loadState=(ImageLoadState) holder.leftUserPhoto.getTag();
							isloaded = loadState.getText().equals(pair.getFirst().getHeadIcon())&& loadState.isSelected();
						}
						if(!isloaded)
						{
							ImageLoadState loadState=new ImageLoadState();
							loadState.setText(pair.getFirst().getHeadIcon());
							loadState.setSelected(false);
							holder.leftUserPhoto.setTag(loadState);
							// The user photo goes through the same tag-then-load protocol, with
							// its own listener, as the post picture above.
							imageLoader.displayImage(pair.getFirst().getHeadIcon(), holder.leftUserPhoto, new BodyShowLeftUserPhotoListener(this,holder));
						}

					}
					else
					{
						ViewUtils.resetImage(holder.leftUserPhoto, 0, 0);
					}
					if (pair.getFirst().getRecordingUrl() != null&&!pair.getFirst().getRecordingUrl().isEmpty()) {
						holder.leftPlayIcon.setVisibility(View.VISIBLE);
					} else {
						// INVISIBLE hides the icon but keeps its space, so the layout does not
						// shift between posts with and without a recording.
						holder.leftPlayIcon.setVisibility(View.INVISIBLE);
					}

					// The listener receives the row position so it can turn it into the post's
					// number, 2 × position + 1.
					holder.leftLayout.setOnClickListener(new BodyShowLeftClickListener(this,position,pair));
				}

				// The right tile repeats the left tile's steps with the pair's second post and the
				// right-side listeners.
				if (pair.getSecond() != null) {

					holder.rightUserName.setText(pair.getSecond().getUserName());
					if (pair.getSecond().getPhotoUrl()!= null&&!pair.getSecond().getPhotoUrl().isEmpty()) {
						boolean isloaded = false;
						if(holder.rightImage.getTag()!=null)
						{
							ImageLoadState loadState=(ImageLoadState) holder.rightImage.getTag();
							isloaded = loadState.getText().equals(pair.getSecond().getPhotoUrl())&& loadState.isSelected();
						}
						if(!isloaded)
						{
							ImageLoadState loadState=new ImageLoadState();
							loadState.setText(pair.getSecond().getPhotoUrl());
							loadState.setSelected(false);
							holder.rightImage.setTag(loadState);
							imageLoader.displayImage(pair.getSecond().getPhotoUrl(), holder.rightImage, new BodyShowRightImageListener(this,holder));
						}
					}
					else
					{
						ViewUtils.resetImage(holder.rightImage, 0, 0);
					}
					if (pair.getSecond().getHeadIcon() != null&&!pair.getSecond().getHeadIcon().isEmpty()) {
						boolean isloaded = false;
						if(holder.rightUserPhoto.getTag()!=null)
						{
							ImageLoadState loadState=(ImageLoadState) holder.rightUserPhoto.getTag();
							isloaded = loadState.getText().equals(pair.getSecond().getHeadIcon())&& loadState.isSelected();
						}
						if(!isloaded)
						{
							ImageLoadState loadState=new ImageLoadState();
							loadState.setText(pair.getSecond().getHeadIcon());
							loadState.setSelected(false);
							holder.rightUserPhoto.setTag(loadState);
							imageLoader.displayImage(pair.getSecond().getHeadIcon(), holder.rightUserPhoto, new BodyShowRightUserPhotoListener(this,holder));
						}
					}
					else
					{
						ViewUtils.resetImage(holder.rightUserPhoto, 0, 0);
					}
					if (pair.getSecond().getRecordingUrl() != null&&!pair.getSecond().getRecordingUrl().isEmpty()) {
						holder.rightPlayIcon.setVisibility(View.VISIBLE);
					} else {
						holder.rightPlayIcon.setVisibility(View.INVISIBLE);
					}
					// The right listener turns the same position into 2 × position + 2.
					holder.rightLayout.setOnClickListener(new BodyShowRightClickListener(this,position,pair));
				}

			}
			// The row is cached even when the pair is null, so later calls return that same view
			// for this position.
			cache.put(position, view);
		} 

		return view;
	}
}
