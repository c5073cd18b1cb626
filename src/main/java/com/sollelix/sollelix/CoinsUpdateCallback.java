package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.net.ProgressCallback;

import us.fh.dating.R;

/**
 * Receives an updated coin balance and shows it in the activity's coin label. It stores the
 * balance on the cached user profile and broadcasts the refresh action.
 */
class CoinsUpdateCallback extends ProgressCallback
{
	final CoinsPriceListActivity activity;
	CoinsUpdateCallback(CoinsPriceListActivity coinsActivity)
	{
		super();
	activity=coinsActivity;
		
	}
@Override
public void onProgress(int resultCode, int coins, int extra) 
{
activity.coinsText.setText(coins+" "+activity.getResources().getString(R.string.gift_display_coins));
DataStore.getInstance().getUserProfile().setGoldenCoins(coins);
if (DataStore.getInstance().getUserProfile()!=null)
{
activity.sendBroadcast(new Intent("com.sollelix.sollelix.REFRESH"));	
}
}

}
