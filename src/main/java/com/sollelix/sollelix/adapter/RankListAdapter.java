package com.sollelix.sollelix.adapter;

import android.app.Activity;

import com.sollelix.sollelix.model.UserProfile2;

import java.util.List;

/**
 * Ranking entries below the top three; each item is a UserProfile2.
 */
public class RankListAdapter extends TextRowAdapter<UserProfile2> {

	public RankListAdapter(Activity activity, List<UserProfile2> items) {
		super(activity, items);
	}

	/**
	 * Swaps in the caller's list by reference and redraws.
	 */
	public void updateItems(List<UserProfile2> items) {
		replace(items);
	}

	@Override
	String rowText(UserProfile2 item) {
		return item.getName() + " " + item.getCharmValue();
	}
}
