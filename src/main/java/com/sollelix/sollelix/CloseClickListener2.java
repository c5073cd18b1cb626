package com.sollelix.sollelix;

import android.view.View;

/**
 * Close button listener that ends the coins price list screen.
 */
class CloseClickListener2 implements View.OnClickListener
{
final  CoinsPriceListActivity activity;	
CloseClickListener2(CoinsPriceListActivity coinsActivity)
{
	
	activity=coinsActivity;
}
	@Override
	public void onClick(View view)
	{
activity.finish();		
	}

}
