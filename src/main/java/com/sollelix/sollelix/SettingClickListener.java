/*
 * Opens the settings screen from MineActivity when the bound view is clicked.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {

	final MineActivity owner;

	SettingClickListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity, SettingActivity.class);
		owner.startActivity(intent);
	}
}
