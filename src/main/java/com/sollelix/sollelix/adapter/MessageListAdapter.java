package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.sollelix.sollelix.model.UserProfile;

import java.util.List;

import us.fh.dating.R;

/**
 * Chat partners in the message tab; each item is a UserProfile. Rows are message_item_height
 * tall, which MessageFragment.adjustListHeight relies on.
 */
public class MessageListAdapter extends TextRowAdapter<UserProfile> {

	/**
	 * The raw List must hold only UserProfile elements, since rowText is typed on that class.
	 */
	public MessageListAdapter(Activity activity, List items) {
		super(activity, items);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		replace(items);
	}

	@Override
	TextView newRow() {
		TextView row = super.newRow();
		// getDimension returns pixels as a float; the cast truncates, e.g. 72.5 becomes 72.
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				(int) context.getResources().getDimension(R.dimen.message_item_height)));
		return row;
	}

	@Override
	String rowText(UserProfile item) {
		return item.getName();
	}
}
