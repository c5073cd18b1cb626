package com.sollelix.sollelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list shown one text row per item; subclasses say what the row reads.
 */
abstract class TextRowAdapter<T> extends BaseAdapter {

	protected final Context context;

	protected List<T> items;

	TextRowAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	/** Replaces the items and redraws the rows. */
	protected void replace(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Called on every bind with the item at that position.
	 */
	abstract String rowText(T item);

	/** A new row; subclasses may size it. */
	TextView newRow() {
		return new TextView(context);
	}

	@Override
	public int getCount() {
		// items must not be null; an empty list shows no rows.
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
		// newRow runs only for fresh rows, so any sizing done there is applied once. A recycled
		// view is always a TextView from newRow.
		TextView row = convertView == null ? newRow() : (TextView) convertView;
		row.setText(rowText(items.get(position)));
		return row;
	}
}
