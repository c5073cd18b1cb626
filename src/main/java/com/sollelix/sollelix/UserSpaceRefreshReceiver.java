/*
 * Refreshes the UserSpaceActivity notice list from the application's dynamic data when the
 * UserSpace action is broadcast; other actions are ignored.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.adapter.HeaderGridAdapter;

public class UserSpaceRefreshReceiver extends BroadcastReceiver {
    final UserSpaceActivity activity;

    public UserSpaceRefreshReceiver(UserSpaceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.sollelix.sollelix.UserSpace")) {
            // set up notifications
            if (activity.bodyShowAdapter == null) {
                // The first broadcast builds the adapter with bodyShowFlag, sets it on noticeList
                // and attaches NotificationItemClickListener, which reaches the activity back
                // through this receiver.
                activity.bodyShowAdapter = new HeaderGridAdapter(activity, SolleLixApplication.getInstance().getDynamicData(), activity.bodyShowFlag);
                activity.noticeList.setAdapter(activity.bodyShowAdapter);
                activity.noticeList.setOnItemClickListener(new NotificationItemClickListener(this));
            } else {
                // Later broadcasts keep the adapter and listener and only replace the adapter's
                // data.
                activity.bodyShowAdapter.setData(SolleLixApplication.getInstance().getDynamicData());
            }
        }
    }
}
