/*
 * Fills a grid with the gifts that can be sent, each cell a TextView showing the gift's display
 * name above its price. The side length comes in through the constructor and is set only when a
 * cell is first built, so recycled cells keep the size they were given.
 */
package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.GiftItem;

import java.util.List;

/**
 * Grid of the gifts that can be sent; each cell is a square of the given side.
 */
public class GiftGridAdapter extends BaseAdapter {

	private Activity activity;

	private List<GiftItem> items;

	private int cellSize;

	public GiftGridAdapter(Activity activity, List<GiftItem> items, int cellSize) {
		this.activity = activity;
		this.items = items;
		this.cellSize = cellSize;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(activity);
			// AbsListView params are the type a grid expects for its children; a cellSize of 120
			// gives cells 120 by 120 pixels.
			cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
		}
		GiftItem gift = items.get(position);
		cell.setText(gift.getDisplayName() + "\n" + gift.getPrice());
		return cell;
	}
}
