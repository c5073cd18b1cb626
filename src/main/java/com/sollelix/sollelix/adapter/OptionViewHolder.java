package com.sollelix.sollelix.adapter;

import android.widget.TextView;

/**
 * Cached text view of one OptionListAdapter row.
 */
class OptionViewHolder {
	public TextView textView;
	/**
	 * Owning adapter; set once when the holder is created.
	 */
	final OptionListAdapter owner;

	OptionViewHolder(OptionListAdapter owner) {
		this.owner = owner;
	}
}
