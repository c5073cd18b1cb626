/*
 * Opens the full body-show list for the current profile, passing list position 0 and the user's id
 * and name in the intent.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;

class MineBodyShowMoreClickListener implements View.OnClickListener {

	final MineActivity owner;

	MineBodyShowMoreClickListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onClick(View v) {
		// The summary items travel to the list screen through the DataStore singleton rather than
		// in the intent.
		DataStore.getInstance().setMoreItems(owner.userProfile.getBodyShowSummary());
		Intent intent = new Intent(owner.activity , BodyShowListActivity.class);
		intent.putExtra("WAY" , 0);
		intent.putExtra("POS" , 0);
		intent.putExtra("" , owner.userProfile.getUserId());
		intent.putExtra("NAME" , owner.userProfile.getName());
		owner.startActivity(intent);
	}
}
