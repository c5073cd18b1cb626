package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.CoinProduct;

import java.util.List;

/**
 * Coin products on the coins price list; each item is a CoinProduct.
 */
public class ItemListAdapter extends BaseAdapter {

	private Activity activity;

	private List<CoinProduct> items;

	public ItemListAdapter(Activity activity, List<CoinProduct> items) {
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
		CoinProduct product = items.get(position);
		row.setText(product.getCoins() + " " + product.getPrice());
		return row;
	}
}
