/*
 * Opens the VIP screen with WAY 0 and LEVEL 3; the level 1 and level 2 listeners differ only in
 * the LEVEL value.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class VipLevel3ClickListener implements View.OnClickListener {

	final MineActivity owner;

	VipLevel3ClickListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity , VipActivity.class);
		intent.putExtra("WAY" ,0);
		intent.putExtra("LEVEL" , 3);
		owner.startActivity(intent);
	}
}
