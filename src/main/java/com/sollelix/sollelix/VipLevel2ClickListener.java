/*
 * Opens the VIP screen with WAY 0 and LEVEL 2; the level 1 and level 3 listeners differ only in
 * the LEVEL value.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class VipLevel2ClickListener implements View.OnClickListener {

	final MineActivity owner;

	VipLevel2ClickListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity , VipActivity.class);
		intent.putExtra("WAY" ,0);
		intent.putExtra("LEVEL" , 2);
		owner.startActivity(intent);
	}
}
