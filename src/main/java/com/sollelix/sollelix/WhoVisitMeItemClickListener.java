/*
 * Handles a tap on a visitor row. Users caught by the gender and VIP check go to the VIP screen
 * instead. All other users mark that visitor read, save the visitor to ChatUserInfoStore, refresh
 * the adapter and open the visitor's user space.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.operation.ChatUserInfoStore;

import org.json.JSONException;

class WhoVisitMeItemClickListener implements AdapterView.OnItemClickListener {
	final WhoVisitMeActivity activity;

	WhoVisitMeItemClickListener(WhoVisitMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Gender 1 with VIP level below 1 is sent to VipActivity with WAY 3, which
		// VipPurchaseSuccessCallback uses to refresh the visitors list, and LEVEL 2.
		if (DataStore.getInstance().getUserProfile().getGender() == 1
				&& DataStore.getInstance().getUserProfile().getVipLevel() < 1) {
			Intent thisIntent = new Intent(activity, VipActivity.class);
			thisIntent.putExtra("WAY", 3);
			thisIntent.putExtra("LEVEL", 2);
			activity.startActivity(thisIntent);
		} else {
			((UserProfile) activity.visitors.get(position)).setRead(true);

			try {
				ChatUserInfoStore.saveUserInfo(
						(UserProfile) activity.visitors.get(position),
						SolleLixApplication.getContext(), 1);
			} catch (JSONException e) {
				// A JSON failure while saving is only printed; the row still shows as read and the
				// profile still opens.
				e.printStackTrace();
			}

			activity.visitorAdapter.setData(activity.visitors);
			Intent intent = new Intent(activity, UserSpaceActivity.class);
			intent.putExtra("WAY", 0);
			intent.putExtra("ID", ((UserProfile) activity.visitors.get(position)).getUserId());
			activity.startActivity(intent);
		}
	}
}
