/*
 * Broadcast receiver tied to a coin price list screen; it keeps a reference to that screen and
 * checks each incoming intent for the coin pay action.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CoinsPayReceiver extends BroadcastReceiver
{
final  CoinsPriceListActivity activity;	
CoinsPayReceiver(CoinsPriceListActivity coinsActivity)
{
	super();
	activity=coinsActivity;
 
	
}
	@Override
	public void onReceive(Context context, Intent intent)
	{
	if (intent.getAction().equals("com.sollelix.sollelix.CoinsPay"))
	{
	
		
	}
	}

}
