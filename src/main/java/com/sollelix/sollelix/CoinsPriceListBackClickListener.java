/*
 * Holds the coin price activity only so that a tap can finish it, returning to whatever screen
 * lies below it on the back stack.
 */
package com.sollelix.sollelix;

import android.view.View;

/**
 * Back button: closes the coin price list.
 */
class CoinsPriceListBackClickListener implements View.OnClickListener
{
final  CoinsPriceListActivity activity;	
CoinsPriceListBackClickListener(CoinsPriceListActivity coinsActivity)
{
	
	activity=coinsActivity;
}
	@Override
	public void onClick(View view)
	{
activity.finish();		
	}

}
