/*
 * Applies the VIP level reported after a purchase. It sets the activity's level and the stored
 * profile's VIP level to nowPos, then broadcasts a REFRESH intent. While the activity is
 * purchasing, it also fires the DataStore listener that matches purchaseWay and closes the screen.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.net.ProgressCallback;

class VipPurchaseSuccessCallback extends ProgressCallback {
	final VipActivity activity;

	VipPurchaseSuccessCallback(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int pos, int length, int nowPos) {
		activity.level = nowPos;
		DataStore.getInstance().getUserProfile().setVipLevel(nowPos);
		
		Intent myIntent = new Intent();
        myIntent.setAction("com.sollelix.sollelix.REFRESH");
        activity.sendBroadcast(myIntent);

        if(activity.purchasing)
        {
      	  // Way 1 cancels the show-media listener, way 3 triggers the click listener and way 4
      	  // triggers the show listener; any other way, or a listener that is missing, just
      	  // finishes.
      	  if(activity.purchaseWay == 1)
      	  {
	        if(DataStore.getInstance().getShowMedia()!=null)
	        {
	      	  DataStore.getInstance().getShowMedia().onCancel();
	        }
      	  }
      	else if(activity.purchaseWay == 3)
      	{
      	  if(DataStore.getInstance().getClickListener()!=null)
            {
          	  DataStore.getInstance().getClickListener().onClick();
            }
      	}
      	else if(activity.purchaseWay == 4)
      	{
      	  if(DataStore.getInstance().getShowListener()!=null)
            {
            DataStore.getInstance().getShowListener().onShow();
            }
        }
      	activity.finish();
        }
	}
}
