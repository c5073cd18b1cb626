/*
 * Puts a loaded bounty list on screen.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.BountyListAdapter;
import com.sollelix.sollelix.net.BountyListCallback;

import java.util.List;

class BountyListLoadCallback extends BountyListCallback {
	final BountyListActivity activity;

	BountyListLoadCallback(BountyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List bounties) {
		// The first result builds the adapter with the activity's claim listener and attaches it.
		// Later results only swap the adapter's list, so the same adapter and claim listener stay
		// in place.
		if (activity.bountyAdapter == null) {
			activity.bountyAdapter = new BountyListAdapter(activity, bounties,
					activity.claimListener);
			activity.bountyList.setAdapter(activity.bountyAdapter);
		} else {
			activity.bountyAdapter.setList(bounties);
		}
	}
}
