/*
 * Handles the server's answer to a bounty award. Success shows the award toast and reloads the
 * bounty list; failure shows the server's message as a toast.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class BountyAwardCallback extends StatusMessageCallback {
	final BountyListActivity activity;

	BountyAwardCallback(BountyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(boolean success, String message) {
		if (success) {
			Toast.makeText(
					activity,
					activity.getResources().getString(R.string.bounty_award_suc),
					Toast.LENGTH_LONG).show();
			activity.reloadBounties();
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
