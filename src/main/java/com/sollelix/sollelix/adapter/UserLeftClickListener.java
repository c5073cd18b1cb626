/*
 * Handles a tap on the left tile of a three-user row. It stores the triple's first user as the
 * DataStore's first profile, then opens UserSpaceActivity with the extra WAY set to 1.
 */
package com.sollelix.sollelix.adapter;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.UserSpaceActivity;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserTriple;

class UserLeftClickListener implements View.OnClickListener {
	final NearbyUserAdapter adapter;
	private final UserTriple item;

	UserLeftClickListener(NearbyUserAdapter adapter,UserTriple item) {
		this.adapter = adapter;
		this.item  = item;
	}

	@Override 
	public void onClick(View v) {
		// The profile is stored before startActivity, so it is already set when UserSpaceActivity
		// starts.
		DataStore.getInstance().setFirstProfile(this.item.getFirst());
		Intent intent = new Intent(adapter.activity, UserSpaceActivity.class);
		intent.putExtra("WAY", 1);
		adapter.activity.startActivity(intent);
	}

}
