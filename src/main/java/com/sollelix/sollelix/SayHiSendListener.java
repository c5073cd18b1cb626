/*
 * Starts a say-hi on click, with the progress dialog shown first. A user whose gender is not 0 and
 * whose VIP level is below 2 is sent to the VIP screen, asking for level 2, and a VipCheckThread
 * is started. Every other user says hi straight away.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

class SayHiSendListener
		implements android.view.View.OnClickListener
{
	final BodyShowSayHiActivity activity;

	SayHiSendListener(BodyShowSayHiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.progressDialog.show(activity);
		UserDetail sp = DataStore.getInstance().getUserProfile();
		if (sp.getGender() != 0 && sp.getVipLevel() < 2) {
			Intent i = new Intent(activity, VipActivity.class);
			i.putExtra("WAY", 5);
			i.putExtra("LEVEL", 2);
			activity.startActivity(i);
			new VipCheckThread(this).start();
		} else {
			activity.sayHi();
		}
	}
}
