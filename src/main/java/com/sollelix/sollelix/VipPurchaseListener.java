/*
 * Handles the end of a purchase flow on the VIP screen. On a failed result, it dismisses the
 * loading dialog, saves the product id and order id to PayPrefs, updates the header with 1 and
 * shows the pay_info3 toast. On a successful purchase of the expected product, it sets
 * receiverRegistered. It then verifies with the server at once when orderId is "subs"; otherwise
 * it consumes the purchase first, and iabResultListener receives that result.
 */
package com.sollelix.sollelix;

import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.billing.IabResult;
import com.sollelix.sollelix.billing.Purchase;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.crash.CrashHandler;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.PayPrefs;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import us.fh.dating.R;

class VipPurchaseListener implements PurchaseListener {
	final VipActivity activity;

	VipPurchaseListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(final IabResult result, final Purchase purchase) {
		 // A null purchase or result returns before anything else, including the failure branch.
		 if (purchase == null || result == null)
			 return;
		 
		 Log.d("", "购买Purchase finished: "+result+", purchase: "+purchase);
     // This entry is written before the result is checked, so failed purchases log it too.
     FileUtils.appendLogFile("购买成功  " + purchase.getSku()+" " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

   	if (result.isFailure()) {
   	  if(activity.loadingDialog!=null)
   	  {
   		activity.loadingDialog.dismiss();
   	  }
   	  
   	PayPrefs.setPaySku(activity.productId, SolleLixApplication.getContext());
    PayPrefs.setPayType(activity.orderId, SolleLixApplication.getContext());
    
    activity.updateVipHeader(1);
         
   		Toast.makeText(activity,activity.getResources().getString(R.string.pay_info3), Toast.LENGTH_LONG).show();
		} else {
			Log.d("", "支付：购买成功！");
			
			if (purchase.getSku().equals(activity.productId)) {
				// It is set before consuming, so VipConsumeListener, which reads this flag, takes
				// its verify branch instead of launching another purchase.
				activity.receiverRegistered = true;

				FileUtils.appendLogFile("开始确认 " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

				if (activity.orderId.equals("subs")) {
				  FileUtils.appendLogFile("开始确认 " + activity.productId+" "+activity.orderId+" 成功"+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
          PayPrefs.setPaySku("", SolleLixApplication.getContext());
          try {
            activity.verifyPurchase(activity.productId, activity.paymentPayload, purchase.getToken());
          } catch (Exception e) {
            // A failure while verifying is written to the log file with its stack trace; if that
            // write fails too, both traces are only printed.
            try {
              FileUtils.appendLogFile("异常退出  " + CrashHandler.getStackTraceString(e) + " " + 
                                         new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\n");
            } catch (final IOException e1) {
              e1.printStackTrace();
            }
            e.printStackTrace();
          }
   			} else {
		      if (activity.iabHelper != null) {
		        activity.iabHelper.endAsyncOperation();
		      }
		      activity.iabHelper.consumeAsync(purchase, activity.iabResultListener);
			}  
			}
			
			}

	}
}
