/*
 * Handles the end of an asynchronous consume for the product the VIP screen is buying. The
 * activity's receiverRegistered flag separates two stages. While the flag is false, the listener
 * sets it and launches the purchase flow. While it is true, the listener clears it and either
 * verifies the purchase with the server or stores the sku and order id in PayPrefs. Each stage is
 * appended to the log file with a local timestamp.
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

class VipConsumeListener implements ConsumeListener {
	final VipActivity activity;

	VipConsumeListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
			// 先进行纪录
			if (purchase == null || result == null)
				return;
			Log.d("", "Consumption finished. Purchase: " + purchase
					+ ", result: " + result);
	    FileUtils.appendLogFile("开始确认 " + activity.productId+" "+activity.orderId+" "+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

			result.isSuccess();

		 // A consume of any other sku does nothing beyond the log lines above.
		 if (purchase.getSku().equals(activity.productId)) {
		   if (!activity.receiverRegistered) {
         // Setting the flag first means the consume that follows the purchase takes the other
         // branch.
         activity.receiverRegistered = true;
         if (activity.iabHelper != null) {
           activity.iabHelper.endAsyncOperation();
         }

         FileUtils.appendLogFile("开始购买 " + activity.productId+" "+activity.orderId+" "+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
         activity.iabHelper.launchPurchaseFlow(activity, activity.productId, activity.orderId, 10002, activity.iabQueryListener, "");
       } else {
         activity.receiverRegistered = false;
         if (result.isSuccess()) {
           FileUtils.appendLogFile("开始确认 " + activity.productId+" "+activity.orderId+" 成功"+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
           // The stored sku is cleared before verifying, while the failure branch below stores it;
           // so in this listener a non-empty sku is left only after a failed consume.
           PayPrefs.setPaySku("", SolleLixApplication.getContext());
           try {
             activity.verifyPurchase(activity.productId, activity.paymentPayload, purchase.getToken());
           } catch (Exception e) {
             e.printStackTrace();
           }
         } else if (result.isFailure()) {
           if (activity.loadingDialog != null) {
             activity.loadingDialog.dismiss();
           }
           FileUtils.appendLogFile("开始确认 " + activity.productId+" "+activity.orderId+" 失败"+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\n"+result.getResponse()+" "+result.getMessage());
           PayPrefs.setPaySku(activity.productId, SolleLixApplication.getContext());
           PayPrefs.setPayType(activity.orderId, SolleLixApplication.getContext());
           activity.updateVipHeader(1);
           Toast.makeText(activity,activity.getResources().getString(R.string.pay_info3), Toast.LENGTH_LONG).show();
         }
       }
		 }
	}
}
