package com.sollelix.sollelix.adapter;

import android.app.Activity;

import com.sollelix.sollelix.model.CoinProduct;

import java.util.List;

/**
 * Coin products on the coins price list; each item is a CoinProduct.
 */
public class CoinPriceListAdapter extends TextRowAdapter<CoinProduct> {

	public CoinPriceListAdapter(Activity activity, List<CoinProduct> items) {
		super(activity, items);
	}

	@Override
	String rowText(CoinProduct item) {
		// The row reads coins, then price, with one space between, e.g. 100 and 6 give "100 6".
		return item.getCoins() + " " + item.getPrice();
	}
}
