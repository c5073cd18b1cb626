package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.UserProfile;

import java.util.List;

/**
 * Visitors listed on the who-visited-me screen; each item is a UserProfile.
 */
public class VisitorAdapter extends BaseAdapter {
	private Activity activity;
	private List visitors;

	public VisitorAdapter(Activity activity, List visitors) {
		this.activity = activity;
		this.visitors = visitors;
	}

	public void setData(List visitors) {
		this.visitors = visitors;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return visitors.size();
	}

	@Override
	public Object getItem(int position) {
		return visitors.get(position);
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
		row.setText(((UserProfile) visitors.get(position)).getName());
		return row;
	}
}
