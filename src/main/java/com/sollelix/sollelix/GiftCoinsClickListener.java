/*
 * Opens the coin price list from the gift display screen, leaving the gift screen on the back
 * stack so the user returns to it.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class GiftCoinsClickListener implements View.OnClickListener
{
final GiftDisplayActivity activity;
GiftCoinsClickListener(GiftDisplayActivity giftActivity)
{
activity=giftActivity;
}
	@Override
	public void onClick(View view)
	{
Intent intent=new Intent(activity,CoinsPriceListActivity.class);		
activity.startActivity(intent);		
	}

}
