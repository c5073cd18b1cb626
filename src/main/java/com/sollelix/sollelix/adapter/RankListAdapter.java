package com.sollelix.sollelix.adapter;

import android.app.Activity;

import com.sollelix.sollelix.model.UserDetail;

import java.util.List;

/**
 * Ranking entries below the top three; each item is a UserDetail.
 */
public class RankListAdapter extends TextRowAdapter<UserDetail> {

	public RankListAdapter(Activity activity, List<UserDetail> items) {
		super(activity, items);
	}

	/**
	 * Swaps in the caller's list by reference and redraws.
	 */
	public void updateItems(List<UserDetail> items) {
		replace(items);
	}

	@Override
	String rowText(UserDetail item) {
		// The row reads name, then charm value, e.g. "a 120".
		return item.getName() + " " + item.getCharmValue();
	}
}
