package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.UserProfile2;

import java.util.List;

/**
 * Ranking entries below the top three; each item is a UserProfile2.
 */
public class RankListAdapter extends BaseAdapter {

	private Activity activity;

	private List<UserProfile2> items;

	public RankListAdapter(Activity activity, List<UserProfile2> items) {
		this.activity = activity;
		this.items = items;
	}

	/**
	 * Swaps in the caller's list by reference and redraws.
	 */
	public void updateItems(List<UserProfile2> items) {
		this.items = items;
		notifyDataSetChanged();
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
		TextView row = (TextView) convertView;
		if (row == null) {
			row = new TextView(activity);
		}
		UserProfile2 user = items.get(position);
		row.setText(user.getName() + " " + user.getCharmValue());
		return row;
	}
}
