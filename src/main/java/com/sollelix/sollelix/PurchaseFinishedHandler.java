/*
 * Handles the result of the purchase flow. A failure dismisses the progress dialog, saves the
 * product and type in pay preferences, sets pay state 1 and shows a toast. A success for the
 * current product passes the purchase to the activity's consume listener. A successful purchase of
 * any other product is only logged.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.PayPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

import us.fh.dating.R;

class PurchaseFinishedHandler implements PurchaseListener
{
final CoinsPriceListActivity activity;
PurchaseFinishedHandler(CoinsPriceListActivity coinsActivity)
{
activity=coinsActivity;
}
@Override
public void onPurchaseFinished(IabResult result, Purchase purchase)
{
// Null arguments end the callback silently.
if (result==null||purchase==null)
{
return;	
}
Log.d("", "购买Purchase finished: " + result + ", purchase: " + purchase);
// Every non-null result is appended to the log file with a timestamp, before success is checked.
FileUtils.appendLogFile("购买成功  "+purchase.getSku()+" "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"\n");
if (result.isFailure()) 
{
// Handle error 
if (activity.progressDialog!=null)
{
activity.progressDialog.dismiss();
}
PayPrefs.setPaySku(activity.currentSku, SolleLixApplication.getContext());
PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
activity.setPayState(1);
// The 1 passed here is Toast.LENGTH_LONG.
Toast.makeText(activity, activity.getResources().getString(R.string.pay_info3), 1).show();	
 
}
else 
{
Log.d("", "支付：购买成功！");
if (purchase.getSku().equals(activity.currentSku))
{
activity.iabHelper.consumeAsync(purchase, activity.consumeListener);
 }
				
 }
}
}
