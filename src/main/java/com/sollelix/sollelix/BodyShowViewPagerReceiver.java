/*
 * Listens for two broadcast actions for the pager screen. The BodyShow action rebuilds the
 * notification grid from the application's dynamic data. The gift-refresh action reloads the
 * single post whose id arrives in the ID extra.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.adapter.HeaderGridAdapter;

public class BodyShowViewPagerReceiver
		extends BroadcastReceiver
{
	final BodyShowViewPagerActivity activity;

	public BodyShowViewPagerReceiver(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals("com.sollelix.sollelix.BodyShow")) {
			// The grid's adapter and item listener are created on the first broadcast only; later
			// broadcasts only swap the data.
			if (activity.notificationAdapter == null) {
				activity.notificationAdapter = new HeaderGridAdapter(activity, SolleLixApplication.getInstance().getDynamicData(), activity.cellWidth);
				activity.notificationListView.setAdapter(activity.notificationAdapter);
				activity.notificationListView.setOnItemClickListener(new BodyShowHeaderClickListener(this));
			} else {
				activity.notificationAdapter.setData(SolleLixApplication.getInstance().getDynamicData());
			}
		} else if (intent.getAction().equals("com.datame.datame.BodyShowGiftRefresh")) {
			// A missing ID extra yields 0, which is passed on to refreshPost as it is.
			long id = intent.getLongExtra("ID", 0);
			activity.refreshPost(id);
		}
	}
}
