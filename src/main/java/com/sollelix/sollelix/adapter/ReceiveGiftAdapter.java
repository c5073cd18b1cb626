package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.GiftRecord;

import java.util.List;

/**
 * Gifts the user received; each item is a GiftRecord.
 */
public class ReceiveGiftAdapter extends BaseAdapter {

	private Activity activity;

	private List<GiftRecord> items;

	public ReceiveGiftAdapter(Activity activity, List<GiftRecord> items) {
		this.activity = activity;
		this.items = items;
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
		GiftRecord record = items.get(position);
		// A record parsed without its gift object has no gift name.
		String giftName = record.getGift() == null ? "" : record.getGift().getDisplayName();
		row.setText(record.getSendUserName() + " " + giftName + " x" + record.getAmount());
		return row;
	}
}
