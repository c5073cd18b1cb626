/*
 * Handles a tap on a gift cell. If the activity's coin count covers the gift's price, the gift is
 * sent. Otherwise an OK dialog is shown, and dismissing it leads to the coin price list.
 */
package com.sollelix.sollelix;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.customview.AlertDialogHelper;
import com.sollelix.sollelix.model.GiftItem;

import us.fh.dating.R;

class GiftGridItemClickListener implements AdapterView.OnItemClickListener
{
final GiftListLoadedCallback callback;	
GiftGridItemClickListener(GiftListLoadedCallback loadedCallback)
{
callback=loadedCallback;
}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
// Coins equal to the price are enough. The position indexes giftList, which the loaded callback
// sets to the same list the grid adapter shows.
if (callback.activity.coinCount>=((GiftItem)callback.activity.giftList.get(position)).getPrice())
{
callback.activity.sendGift((GiftItem)callback.activity.giftList.get(position));
}
else
{
Resources resources=callback.activity.getResources();
new AlertDialogHelper().showOkDialog(callback.activity,resources.getString(R.string.coin_less_title),
resources.getString(R.string.coin_less_info), resources.getString(R.string.coin_less_ok), new GoToCoinsListener(this));
		   		  
}
	
	}

}
