/*
 * Reacts to two app broadcasts for MainActivity. SHOW_BATCH opens the everyday-hello screen when
 * the activity allows it, and the Main action refreshes the unread badge and the header grid from
 * data held by the application object.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.adapter.HeaderGridAdapter;

public class MainBroadcastReceiver extends BroadcastReceiver {
    final MainActivity activity;

    public MainBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.sollelix.sollelix.SHOW_BATCH")) {
            if (this.activity.showEverydayHello) {
                this.activity.startActivity(new Intent(this.activity, EverydayHelloActivity.class));
            }
        } else if (intent.getAction().equals("com.sollelix.sollelix.Main")) {
            int unread = SolleLixApplication.getInstance().getUnreadCount();
            if (unread == 0) {
                // INVISIBLE keeps the badge's layout space, so neighbouring views do not shift.
                this.activity.unreadBadge.setVisibility(View.INVISIBLE);
            } else {
                this.activity.unreadBadge.setVisibility(View.VISIBLE);
                // Caps the text: 150 unread shows "99+", while 42 shows "42".
                if (unread > 99) {
                    this.activity.unreadBadge.setText("99+");
                } else {
                    this.activity.unreadBadge.setText(new StringBuilder(String.valueOf(unread)).toString());
                }
            }
            // The adapter and its click listener are created once, on the first Main broadcast;
            // later broadcasts only replace its data.
            if (this.activity.listAdapter == null) {
                this.activity.listAdapter = new HeaderGridAdapter(this.activity, SolleLixApplication.getInstance().getDynamicData(), this.activity.itemWidth);
                this.activity.listView.setAdapter(this.activity.listAdapter);
                // The listener is given this receiver, not the activity.
                this.activity.listView.setOnItemClickListener(new MainHeaderClickListener(this));
                return;
            }
            this.activity.listAdapter.setData(SolleLixApplication.getInstance().getDynamicData());
        }
    }
}
