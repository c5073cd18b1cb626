/*
 * Shows a list of Option items as single text rows, each showing the option's value, and reuses
 * row views through an OptionViewHolder kept in the view tag.
 */
package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.Option;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

public class OptionListAdapter extends BaseAdapter {

	/**
	 * Elements must be Option objects; getView casts them. The list passed in is kept as is.
	 */
	private List list = new ArrayList();
	private LayoutInflater inflater;
	private Activity activity;

	public OptionListAdapter(Activity activity, List list) {
		this.list = list;
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OptionViewHolder vh;
		if (convertView == null) {
			vh = new OptionViewHolder(this);
			// Inflated without a parent, so the row's own layout params are not applied against
			// the list.
			convertView = inflater.inflate(R.layout.dialog_list_item_layout, null);

			vh.textView = (TextView) convertView.findViewById(R.id.textView1);
			convertView.setTag(vh);
		} else {
			vh = (OptionViewHolder) convertView.getTag();
		}

		vh.textView.setText(((Option) list.get(position)).getValue());

		return convertView;
	}
	
}
