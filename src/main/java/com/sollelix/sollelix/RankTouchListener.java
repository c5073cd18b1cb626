/*
 * Passes the touch phases of RankActivity's scroll view to scrollTracker and reports move events
 * as touch-down, just like a real down. When a move finds the view scrolled to its bottom, it
 * loads the next page of the current tab. It never consumes the event, so scrolling proceeds.
 */
package com.sollelix.sollelix;

import android.view.MotionEvent;
import android.view.View;

class RankTouchListener implements View.OnTouchListener {
    final RankActivity activity;

    RankTouchListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.scrollTracker.onTouchDown();
                break;
            case MotionEvent.ACTION_UP:
                this.activity.scrollTracker.onTouchUp();
                break;
            case MotionEvent.ACTION_MOVE:
                this.activity.scrollTracker.onTouchDown();
                // Example: a child 2000 px high, a view 800 px high and scrollY 1200 give 2000 <=
                // 2000, so the next page loads unless paging has ended or a load is running.
                // scrollY > 0 keeps unscrolled content from loading.
                if (view.getScrollY() > 0
                        && this.activity.scrollView.getChildAt(0).getMeasuredHeight() <= view.getHeight()
                        + view.getScrollY() && !this.activity.noMoreData && !this.activity.loadingMore) {
                    this.activity.loadPage(this.activity.currentTab);
                    break;
                }
        }
        return false;
    }
}
