package com.sollelix.sollelix.adapter;

import android.app.Activity;

import com.sollelix.sollelix.model.UserProfile;

import java.util.List;

/**
 * Visitors listed on the who-visited-me screen; each item is a UserProfile.
 */
public class VisitorAdapter extends TextRowAdapter<UserProfile> {

	/**
	 * Unchecked raw list: its elements must be UserProfile objects for rowText to work.
	 */
	public VisitorAdapter(Activity activity, List visitors) {
		super(activity, visitors);
	}

	/**
	 * Same unchecked rule as the constructor: elements must be UserProfile objects.
	 */
	public void setData(List visitors) {
		replace(visitors);
	}

	@Override
	String rowText(UserProfile item) {
		return item.getName();
	}
}
