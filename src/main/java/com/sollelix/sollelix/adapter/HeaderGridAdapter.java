package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.Selection;

import java.util.List;

/**
 * Header entries (ids 0, 1, 3 and 4) shown above the message screens; each item is a Selection and
 * each cell is the given width.
 */
public class HeaderGridAdapter extends BaseAdapter {

	private Activity activity;

	private List<Selection> items;

	private int itemWidth;

	public HeaderGridAdapter(Activity activity, List<Selection> items, int itemWidth) {
		this.activity = activity;
		this.items = items;
		this.itemWidth = itemWidth;
	}

	/**
	 * Replaces the entries by reference and redraws.
	 */
	public void setData(List<Selection> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// items must not be null; an empty list shows no cells.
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
		// Cells are plain TextViews, so a recycled view is cast straight back.
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(activity);
			// The width is fixed and the height follows the text. Both are set only when the cell
			// is first made.
			cell.setLayoutParams(new AbsListView.LayoutParams(itemWidth,
					AbsListView.LayoutParams.WRAP_CONTENT));
		}
		cell.setText(items.get(position).getName());
		return cell;
	}
}
