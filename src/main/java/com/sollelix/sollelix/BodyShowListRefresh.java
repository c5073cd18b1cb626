/*
 * Replaces the list screen's posts with a freshly fetched list and then returns the list to the
 * position that was selected before.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.List;

class BodyShowListRefresh extends UserListCallback
{
	final BodyShowListActivity activity;

	BodyShowListRefresh(BodyShowListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(List list)
	{
		// The position is read before the data changes, since changing the data can move the
		// selection.
		int index = activity.listView.getSelectedItemPosition();
		activity.posts.clear();
		for (int i = 0; i < list.size(); i++) {
			activity.posts.add((Post) ((Post) list.get(i)).clone());
		}
		// Needs the adapter that the loader creates with the first page.
		activity.adapter.setData(activity.posts);
		activity.listView.setSelection(index);
	}
}
