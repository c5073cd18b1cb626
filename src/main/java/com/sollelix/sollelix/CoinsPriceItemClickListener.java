/*
 * Starts an in-app coin purchase when a price row is tapped. The chosen product is stored on the
 * activity, and the pay type and a coins display message are saved to pay preferences. The
 * purchase is then requested by product id.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.CoinProduct;
import com.sollelix.sollelix.operation.PayPrefs;

import java.util.List;

import us.fh.dating.R;

class CoinsPriceItemClickListener implements AdapterView.OnItemClickListener
{
final  CoinsPriceListCallback  callback;
/**
 * This is the same list the price adapter shows, so a row position indexes it directly.
 */
private final List products;
CoinsPriceItemClickListener(CoinsPriceListCallback listCallback,List productList)
{
callback= listCallback;
products=productList;
}
@Override
public void onItemClick(AdapterView<?> parent, View view, int position,	long id)
{
							
callback.activity.selectedProduct=(CoinProduct)products.get(position);
PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
PayPrefs.setPayMsg(callback.activity.selectedProduct.getCoins()+" "+callback.activity.getResources().getString(R.string.receive_gift_coins), SolleLixApplication.getContext());
callback.activity.requestPurchase(callback.activity.selectedProduct.getProductId()); 		
						 
}

}
