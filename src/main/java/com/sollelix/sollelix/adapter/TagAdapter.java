/*
 * Lists tags as TextViews with the profile_tag_item background and tracks which rows are picked. A
 * caller flips a row with setSelected, which redraws the list, and reads it back with isSelected.
 */
package com.sollelix.sollelix.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import us.fh.dating.R;

/**
 * Tag list of the tag selection screen; it keeps which rows are picked.
 */
public class TagAdapter extends BaseAdapter {

	private List tags;
	private Context context;
	/**
	 * Keyed by row position, not by tag; a position that was never set reads as false.
	 */
	private SparseBooleanArray selected = new SparseBooleanArray();

	public TagAdapter(Context context, List tags) {
		this.context = context;
		this.tags = tags;
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public boolean isSelected(int position) {
		return selected.get(position);
	}

	public void setSelected(int position, boolean isSelected) {
		selected.put(position, isSelected);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps nothing from its last tag, since text, background and selected
		// state are all set again below.
		TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
		// String.valueOf lets any tag object show, and a null tag shows as "null".
		textView.setText(String.valueOf(tags.get(position)));
		// A picked tag is drawn in the selected state.
		textView.setBackgroundResource(R.drawable.profile_tag_item);
		textView.setSelected(selected.get(position));
		return textView;
	}

}
