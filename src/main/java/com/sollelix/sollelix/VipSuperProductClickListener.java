/*
 * When a super VIP product is tapped, stores it as the pending order, saves a pay message of its
 * month plus the super VIP label at any level, and starts the purchase.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.VipProduct;
import com.sollelix.sollelix.operation.PayPrefs;

import us.fh.dating.R;

class VipSuperProductClickListener implements AdapterView.OnItemClickListener {
	final VipActivity activity;

	VipSuperProductClickListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	  // Reads from superAdapter, so position indexes the super product list.
	  activity.purchaseOrder = (VipProduct) activity.superAdapter.getItem(position);
		PayPrefs.setPayMsg(
				activity.purchaseOrder.getMonth()
						+ " "
						+ activity.getResources().getString(
								R.string.purchase_super_vip),
				SolleLixApplication.getContext());
		activity.requestPurchase(activity.purchaseOrder);
	}
}
