package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.UserProfile;

import java.util.List;

import us.fh.dating.R;

/**
 * Chat partners in the message tab; each item is a UserProfile. Rows are message_item_height
 * tall, which MessageFragment.adjustListHeight relies on.
 */
public class MessageListAdapter extends BaseAdapter {
	private Activity activity;
	private List items;

	public MessageListAdapter(Activity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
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
			row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					(int) activity.getResources().getDimension(R.dimen.message_item_height)));
		}
		row.setText(((UserProfile) items.get(position)).getName());
		return row;
	}
}
