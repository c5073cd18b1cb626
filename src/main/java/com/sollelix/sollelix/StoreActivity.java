package com.sollelix.sollelix;

import android.os.Bundle;

import us.fh.dating.R;

/**
 * The store, opened from the discover tab and the ranking: it sells the coin packs.
 */
public class StoreActivity extends CoinsPriceListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The back button is wired only after super.onCreate has run.
		findViewById(R.id.back).setOnClickListener(new StoreBackClickListener(this));
	}
}
