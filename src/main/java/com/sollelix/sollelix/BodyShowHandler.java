package com.sollelix.sollelix;

import android.os.Handler;
import android.os.Message;

/**
 * Moves the pager to currentPage when message 0 arrives.
 */
class BodyShowHandler extends Handler {
    final BodyShowActivity activity;

    BodyShowHandler(BodyShowActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The page is set only when it exists both as a child view and in the adapter.
                // Otherwise the message is dropped.
                if (this.activity.viewPager != null && this.activity.viewPager.getChildCount() > this.activity.currentPage && this.activity.viewPager.getAdapter() != null && this.activity.currentPage < this.activity.adapter.getCount()) {
                    this.activity.viewPager.setCurrentItem(this.activity.currentPage);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
