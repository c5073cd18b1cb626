/*
 * Opens ReceiveGiftActivity from MineActivity with WAY 2 and the profile's user id.
 * MessageFragment's gift entry uses WAY 0 and passes no id.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class ReceiveGiftButtonListener implements View.OnClickListener {
    final MineActivity owner;
    ReceiveGiftButtonListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, ReceiveGiftActivity.class);
        intent.putExtra("WAY", 2);
        intent.putExtra("ID", owner.userProfile.getUserId());
        owner.startActivity(intent);
	}
}
