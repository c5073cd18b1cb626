/*
 * Runs when the not-enough-coins dialog is dismissed, opening the coin price list from the gift
 * activity reached through the click listener and its callback.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.listener.DismissListener;

class GoToCoinsListener  implements DismissListener 
{
final GiftGridItemClickListener clickListener;
GoToCoinsListener(GiftGridItemClickListener clickListener)
{
this.clickListener=clickListener;	
}
	@Override
	public void onDismiss() 
	{
Intent intent=new Intent(clickListener.callback.activity,CoinsPriceListActivity.class);		
clickListener.callback.activity.startActivity(intent);
	}

}
