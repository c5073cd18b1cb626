/*
 * Shows the VIP price offers that fit the user's level, reading VipInfo entries keyed 1, 2 and 3
 * from the loaded map.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.model.VipInfo;
import com.sollelix.sollelix.net.MapCallback;

import java.util.Map;

class VipPriceLoadCallback extends MapCallback {
	final VipActivity activity;

	VipPriceLoadCallback(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map map) {
		// Level 0 or 1 pairs key 1 with super key 3, and level 2 pairs key 2 with key 3. Any
		// higher level hides the normal offer and shows only key 3. The int literals box to
		// Integer, so the map needs Integer keys.
		if (activity.level <= 1) {
			activity.normalLayout.setVisibility(View.VISIBLE);
			activity.superLayout.setVisibility(View.VISIBLE);
			activity.showNormalPurchase((VipInfo) map.get(1));
			activity.showSuperPurchase((VipInfo) map.get(3));
		} else if (activity.level <= 2) {
			activity.normalLayout.setVisibility(View.VISIBLE);
			activity.superLayout.setVisibility(View.VISIBLE);
			activity.showNormalPurchase((VipInfo) map.get(2));
			activity.showSuperPurchase((VipInfo) map.get(3));
		} else {
			activity.superLayout.setVisibility(View.VISIBLE);
			activity.normalLayout.setVisibility(View.GONE);
			activity.showSuperPurchase((VipInfo)map.get(3));
		}
	}
}
