/*
 * Reacts to in-app billing setup finishing. Every result message is appended to the log file with
 * a timestamp. A failure is reported to analytics and shown as a toast. A success marks the
 * activity ready for billing, provided its helper still exists.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.SetupListener;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import us.fh.dating.R;

class IabSetupHandler implements SetupListener
{
	final CoinsPriceListActivity activity;
	IabSetupHandler(CoinsPriceListActivity coinsActivity)
	{
	activity=coinsActivity;
		
	}
@Override
public void onSetupFinished(IabResult result) 
{
Log.d("", "Setup finished.");    
FileUtils.appendLogFile("初始化  "+result.getMessage()+" "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"\n");
// On failure iabReady is left unchanged; the 1 passed to the toast is Toast.LENGTH_LONG.
if (!result.isSuccess())
 {
	com.umeng.analytics.MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_UnLoginOrLowIabVersion");
	Toast.makeText(activity, activity.getResources().getString(R.string.pay_info2), 1).show();	
 }          
else if (activity.iabHelper!=null)
{
Log.d("", "支付：初始化成功！");
activity.iabReady=true;
		       
	
}
	}

}
