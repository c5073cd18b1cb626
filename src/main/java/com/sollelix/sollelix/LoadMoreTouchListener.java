/*
 * Watches drag moves on the love-show scroll view and requests more bless entries once the user
 * drags to the bottom.
 */
package com.sollelix.sollelix;

import android.view.MotionEvent;
import android.view.View;

class LoadMoreTouchListener implements View.OnTouchListener {
    final LoveShowActivity activity;

    LoadMoreTouchListener(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // load more once scrolled to the bottom
            case MotionEvent.ACTION_MOVE:
                if (v.getScrollY() > 0) {
                    // The bottom is reached when the content height fits within view height plus
                    // scroll offset: content 2000, view 800 and scroll 1200 give 2000 <= 2000, and
                    // the loading flag blocks a second request.
                    if (this.activity.scrollView.getChildAt(0).getMeasuredHeight() <= v.getHeight() + v.getScrollY() && !this.activity.loading) {
                        this.activity.loadBlessList();
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
