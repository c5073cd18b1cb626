package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.VipProduct;

import java.util.List;

/**
 * VIP products of one price list on the VIP screen; each item is a VipProduct.
 */
public class PriceListAdapter extends BaseAdapter {

	private Activity activity;

	private List<VipProduct> items;

	public PriceListAdapter(Activity activity, List<VipProduct> items) {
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
		VipProduct product = items.get(position);
		row.setText(product.getMonth() + " " + product.getPrice() + " " + product.getDiscount());
		return row;
	}
}
