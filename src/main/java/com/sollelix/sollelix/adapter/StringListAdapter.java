/*
 * Shows a list of strings, each in a row inflated from dialog_list_item_layout, reusing the rows
 * the list hands back.
 */
package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

/**
 * Adapter for a simple list of strings, one text row each.
 */
public class StringListAdapter extends BaseAdapter {

	private List list = new ArrayList();
	private LayoutInflater inflater;

	public StringListAdapter(Activity activity, List list) {
		this.list = list;
		inflater = LayoutInflater.from(activity);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only new rows are inflated; a recycled row already contains textView1.
			convertView = inflater.inflate(R.layout.dialog_list_item_layout, null);
		}
		// The text view is looked up on every call because no holder is kept; each item must be a
		// String or the cast fails.
		TextView textView = (TextView) convertView.findViewById(R.id.textView1);
		textView.setText((String) list.get(position));
		return convertView;
	}

}
