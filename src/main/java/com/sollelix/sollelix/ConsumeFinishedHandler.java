/*
 * Handles the end of consuming an in-app purchase of the product being bought, using the
 * activity's purchaseLaunched flag to choose between two cases. If the flag is false, the consumed
 * purchase is treated as a leftover: the flag is set and a fresh purchase flow is launched. If the
 * flag is true, it is reset and the purchase is confirmed with the server, using the saved token
 * payload and the purchase token.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.PayPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

import us.fh.dating.R;

class ConsumeFinishedHandler implements ConsumeListener
{
	final CoinsPriceListActivity activity;
	ConsumeFinishedHandler(CoinsPriceListActivity coinsActivity)
	{
 activity=coinsActivity;
		
		
	}
@Override
public void onConsumeFinished(Purchase purchase, IabResult result) 
{
// Null arguments end the callback without any logging or state change.
if (purchase==null||result==null)
{
return;	
}
Log.d("", "Consumption finished. Purchase: " + purchase + ", result: " + result);
FileUtils.appendLogFile("购买成功  "+purchase.getSku()+" "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"\n");
// Consumption of any other product is only logged.
if (purchase.getSku().equals(activity.currentSku))			         
{	      
if (!activity.purchaseLaunched)
{
activity.purchaseLaunched=true;
activity.iabHelper.launchPurchaseFlow(activity, activity.currentSku, "inapp", 10001, activity.purchaseListener, "");	
return;
}					         	
// Resetting here lets a later leftover consume start a new purchase flow again.
activity.purchaseLaunched=false;
FileUtils.appendLogFile("确认成功  "+purchase.getSku()+" "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"\n");
if(result.isSuccess())
{				    	 
// Exceptions thrown by confirmation are printed and swallowed, and the progress dialog is left as
// it is.
try 
{
activity.confirmPurchase(activity.currentSku, activity.tokenPayload, purchase.getToken());
}
catch (Exception e) {
e.printStackTrace();
} 
}	
else if (result.isFailure())
{
if (activity.progressDialog!=null)
{
activity.progressDialog.dismiss();
}
    
PayPrefs.setPaySku(activity.currentSku, SolleLixApplication.getContext());
PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
activity.setPayState(1);
Toast.makeText(activity, activity.getResources().getString(R.string.pay_info3), 1).show();		 
									    
}	
}
		       
}
}
