package com.sollelix.sollelix.adapter;

import android.widget.TextView;

/**
 * Cached text view of one UserListAdapter row.
 */
class ViewHolder {
	public TextView textView;
	final UserListAdapter owner;

	ViewHolder(UserListAdapter owner) {
		this.owner = owner;
	}
}
