/*
 * Completes a purchase after the server confirms it. It dismisses the progress dialog, clears the
 * current product and saves the returned user as the profile. It also resets the pay preference
 * and sets pay state 0, shows the server message and the new coin balance, and broadcasts the
 * refresh action.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ErrorDetailCallback;
import com.sollelix.sollelix.operation.PayPrefs;

import us.fh.dating.R;

 class PurchaseConfirmCallback extends ErrorDetailCallback
 {
final CoinsPriceListActivity activity; 	
PurchaseConfirmCallback(CoinsPriceListActivity coinsActivity)
{
	super();
activity=coinsActivity;
}
@Override
public void onSuccess(String message, UserDetail user)
{
if (activity.progressDialog!=null)
{
activity.progressDialog.dismiss();
}
// Clearing this first means the sku saved to pay preferences two lines below is the empty string.
activity.currentSku="";
DataStore.getInstance().setUserProfile(user);
PayPrefs.setPaySku(activity.currentSku, SolleLixApplication.getContext());
activity.setPayState(0);
Toast.makeText(activity,message,1).show();
activity.coinsText.setText(user.getGoldenCoins()+" "+activity.getResources().getString(R.string.gift_display_coins)); 	
Intent intent= new Intent();
intent.setAction("com.sollelix.sollelix.REFRESH");
activity.sendBroadcast(intent);
}

}
