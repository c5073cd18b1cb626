package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.model.Post;

import java.util.List;

/**
 * List of a user's posts; each item is a Post. Post images use imageOptions and avatars use
 * headOptions.
 */
public class BodyShowListAdapter extends BaseAdapter {

	private Activity activity;

	private List<Post> posts;

	/**
	 * A shared loader: pause and resume act on all of its loads, not only this list's.
	 */
	private ImageLoader imageLoader;

	private DisplayImageOptions imageOptions;

	private DisplayImageOptions headOptions;

	public BodyShowListAdapter(Activity activity, List<Post> posts, ImageLoader imageLoader,
			DisplayImageOptions imageOptions, DisplayImageOptions headOptions) {
		this.activity = activity;
		this.posts = posts;
		this.imageLoader = imageLoader;
		this.imageOptions = imageOptions;
		this.headOptions = headOptions;
	}

	/**
	 * Replaces the posts by reference and redraws.
	 */
	public void setData(List<Post> posts) {
		this.posts = posts;
		notifyDataSetChanged();
	}

	/**
	 * Lets image loads go on once the list stops scrolling.
	 */
	public void resumeLoading() {
		imageLoader.resume();
	}

	/**
	 * Holds image loads back while the list scrolls.
	 */
	public void pauseLoading() {
		imageLoader.pause();
	}

	@Override
	public int getCount() {
		return posts.size();
	}

	@Override
	public Object getItem(int position) {
		return posts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when setData reorders the posts.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are cast to TextView, so every row must be one. Text is reset on each
		// bind.
		TextView row = (TextView) convertView;
		if (row == null) {
			row = new TextView(activity);
		}
		Post post = posts.get(position);
		row.setText(post.getUserName() + ": " + post.getContent());
		return row;
	}
}
