package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.listener.DismissListener;

/**
 * After the low-coin dialog is dismissed, opens the coins price list.
 */
class GoToCoinsListener  implements DismissListener 
{
final GiftGridItemClickListener callback;
GoToCoinsListener(GiftGridItemClickListener clickListener)
{
callback=clickListener;	
}
	@Override
	public void onDismiss() 
	{
Intent intent=new Intent(callback.callback.activity,CoinsPriceListActivity.class);		
callback.callback.activity.startActivity(intent);
	}

}
