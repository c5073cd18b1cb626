/*
 * Chooses the next billing step once the inventory query finishes for the product being bought.
 * Response 6 and other failures both show a toast, save the product and type to pay preferences,
 * set pay state 1 and close the progress dialog. Only response 6 is also reported to analytics. On
 * success, a pending purchase of the current product is consumed first; otherwise purchaseLaunched
 * is set and the purchase flow starts.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Inventory;
import com.sollelix.sollelix.billing.InventoryListener;
import com.sollelix.sollelix.operation.PayPrefs;

import us.fh.dating.R;

class InventoryHandler implements InventoryListener
{
	final CoinsPriceListActivity activity;
	InventoryHandler(CoinsPriceListActivity coinsActivity)
	{
	activity=coinsActivity;
		
		
	}
@Override
public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
{
// Null arguments end the callback silently.
if (inventory==null||result==null)
{
return;	
}
Log.d("", "Query inventory finished.");
// Without a helper the result is dropped entirely.
if (activity.iabHelper!=null)
{
// Tested first, so response 6 never reaches the general failure branch below.
if (result.getResponse()==6)//IAP未初始化或者中断
{
Toast.makeText(activity, activity.getResources().getString(R.string.pay_info1), 1).show();  
PayPrefs.setPaySku(activity.currentSku, SolleLixApplication.getContext());
PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
activity.setPayState(1);
				 	
if (activity.progressDialog!=null)
{
activity.progressDialog.dismiss();
}
com.umeng.analytics.MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_IapNotInt");

}
else if (result.isFailure())
{
Toast.makeText(activity, activity.getResources().getString(R.string.pay_info1),1).show();	
PayPrefs.setPaySku(activity.currentSku, SolleLixApplication.getContext());	
PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
activity.setPayState(1);
if (activity.progressDialog!=null)
{
activity.progressDialog.dismiss();
}

}
else 
{
Log.d("", "Query inventory was successful.");	     
if (inventory.hasPurchase(activity.currentSku))//是否有挂起的单子
{	
// After this consume finishes, the consume handler launches the purchase flow if purchaseLaunched
// is false.
activity.iabHelper.consumeAsync(inventory.getPurchase(activity.currentSku), activity.consumeListener);
}
else
{
// Set before launching, so the consume that follows a successful purchase goes on to server
// confirmation instead of another launch.
activity.purchaseLaunched=true;
activity.iabHelper.launchPurchaseFlow(activity, activity.currentSku, "inapp", 10001, activity.purchaseListener, "");	    				
}
}
} 
        
	
}

}
