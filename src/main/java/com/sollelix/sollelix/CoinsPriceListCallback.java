/*
 * When the coin product list loads, builds the price adapter on the activity and wires row taps to
 * a purchase listener that reads the same product list.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.CoinPriceListAdapter;

import java.util.List;

class CoinsPriceListCallback extends com.sollelix.sollelix.net.GiftListCallback
{
final CoinsPriceListActivity activity;
CoinsPriceListCallback(CoinsPriceListActivity coinsActivity)
{
super();
activity=coinsActivity;	
}
@Override
public void onSuccess(List products)
{
// Each success replaces the previous adapter and item listener.
activity.priceAdapter=new CoinPriceListAdapter(activity, products);
			   activity.priceListView.setAdapter(activity.priceAdapter);
			   activity.priceListView.setOnItemClickListener(new CoinsPriceItemClickListener(this,products));
			   	
}

}
