package com.sollelix.sollelix.adapter;

import android.app.Activity;

import com.sollelix.sollelix.model.VipProduct;

import java.util.List;

/**
 * VIP products of one price list on the VIP screen; each item is a VipProduct.
 */
public class VipPriceListAdapter extends TextRowAdapter<VipProduct> {

	public VipPriceListAdapter(Activity activity, List<VipProduct> items) {
		super(activity, items);
	}

	@Override
	String rowText(VipProduct item) {
		// Fields are joined by single spaces. For example, month 3, price 30 and discount 10 give
		// "3 30 10".
		return item.getMonth() + " " + item.getPrice() + " " + item.getDiscount();
	}
}
