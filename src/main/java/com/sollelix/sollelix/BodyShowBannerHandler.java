/*
 * Lets code holding this handler move BodyShowActivity's banner pager by posting a message. The
 * target index is read from the activity's shared currentPage field when the message is handled,
 * not when it is sent.
 */
package com.sollelix.sollelix;

import android.os.Handler;
import android.os.Message;

/**
 * Moves the banner pager to currentPage when message 0 arrives.
 */
class BodyShowBannerHandler extends Handler {
    final BodyShowActivity activity;

    BodyShowBannerHandler(BodyShowActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // setCurrentItem runs only if every check passes: the pager exists, currentPage is
                // below its child count, an adapter is attached, and currentPage is below
                // bannerAdapter's count. Otherwise the message is dropped and the page stays.
                if (this.activity.bannerPager != null && this.activity.bannerPager.getChildCount() > this.activity.currentPage && this.activity.bannerPager.getAdapter() != null && this.activity.currentPage < this.activity.bannerAdapter.getCount()) {
                    this.activity.bannerPager.setCurrentItem(this.activity.currentPage);
                    return;
                }
                return;
            // Messages with any other what code are ignored.
            default:
                return;
        }
    }
}
