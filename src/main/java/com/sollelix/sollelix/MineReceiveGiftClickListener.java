/*
 * Opens the received-gifts screen for the current user, passing 2 under WAY and the user id under
 * ID.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class MineReceiveGiftClickListener implements View.OnClickListener {

	final MineActivity owner;

	MineReceiveGiftClickListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity , ReceiveGiftActivity.class);
		intent.putExtra("WAY" , 2);
		intent.putExtra("ID" , owner.userProfile.getUserId());
		owner.startActivity(intent);
	}
}
