/*
 * Opens the coin price list screen from MineActivity when the bound view is clicked.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class CoinsPriceClickListener implements View.OnClickListener {

	final MineActivity owner;

	CoinsPriceClickListener(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity , CoinsPriceListActivity.class);
		owner.startActivity(intent);
	}
}
