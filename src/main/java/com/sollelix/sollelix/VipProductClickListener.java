/*
 * When a normal VIP product is tapped, stores it as the pending order and saves a pay message of
 * its month plus a label chosen by level, then asks the activity to start the purchase.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.VipProduct;
import com.sollelix.sollelix.operation.PayPrefs;

import us.fh.dating.R;

class VipProductClickListener implements AdapterView.OnItemClickListener {
	final VipActivity activity;

	VipProductClickListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.purchaseOrder = (VipProduct) activity.normalAdapter.getItem(position);
		// Level 1 or below uses the VIP label and level 2 the diamond label; above 2 no message is
		// written, so PayPrefs keeps its previous one.
		if (activity.level <= 1) {
			PayPrefs.setPayMsg(
					activity.purchaseOrder.getMonth()
							+ " "
							+ activity.getResources().getString(
									R.string.purchase_message_vip),
					SolleLixApplication.getContext());
		} else if (activity.level <= 2) {
			PayPrefs.setPayMsg(
					activity.purchaseOrder.getMonth()
							+ " "
							+ activity.getResources().getString(
									R.string.purchase_diamond_vip),
					SolleLixApplication.getContext());
		}
		activity.requestPurchase(activity.purchaseOrder);
	}
}
