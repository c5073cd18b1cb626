/*
 * Turns raw touch events on a ScrollView into page turns and comment loading for BodyShowActivity,
 * and keeps all of its gesture state in fields of that activity. A down event stores the start
 * point. An up event compares that point with the end point and either turns the page or, for a
 * gesture that moved without being a horizontal swipe, checks whether the scroll view reached its
 * bottom. Page changes go through showPage for layout types 2 and 3 and through slidePage for 0,
 * 1, 4 and 5, with slideNext telling the activity the direction. nextLocked and prevLocked are
 * only set here and never cleared, so a repeat swipe in the same direction is ignored until the
 * activity clears them.
 */
package com.sollelix.sollelix;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

/**
 * Reads horizontal swipes on the body show screen as page changes, and a scroll to the bottom as a
 * request for more comments.
 */
class BodyShowTouchListener implements View.OnTouchListener {
    /**
     * The activity holds all the shared state: downX, upX, moveCount, the lock flags and
     * layoutType are read and written through it.
     */
    final BodyShowActivity activity;

    BodyShowTouchListener(BodyShowActivity bodyShowActivity) {
        this.activity = bodyShowActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Records where the gesture starts.
            case MotionEvent.ACTION_DOWN:
                this.activity.downX = event.getX();
                this.activity.downY = event.getY();
                break;
            // A swipe counts only if it is mostly horizontal and longer than 20 px.
            case MotionEvent.ACTION_UP:
                this.activity.upX = event.getX();
                this.activity.upY = event.getY();
                // Example: down at (300, 400) and up at (100, 430) give 200 px horizontally
                // against 30 px vertically, so this is a swipe. Up at (290, 450) gives 10 against
                // 50, so it falls through to the load check.
                if (Math.abs(this.activity.downX - this.activity.upX) > Math.abs(this.activity.downY - this.activity.upY)
                        && Math.abs(this.activity.downX - this.activity.upX) > 20.0f) {
                    // A positive downX minus upX means the finger moved left, which asks for the
                    // next page; in the example above, 200 > 30.
                    if (this.activity.downX - this.activity.upX > Math.abs(this.activity.downY - this.activity.upY)) {
                        if (!this.activity.nextLocked) {
                            this.activity.nextLocked = true;
                            this.activity.swiping = true;
                            int newPage;
                            // A layoutType outside 0 to 5 makes no page change, but the gesture
                            // still ends at the break after these branches.
                            if (this.activity.layoutType == 3 || this.activity.layoutType == 2) {
                                newPage = this.activity.postPage + 1;
                                this.activity.slideNext = true;
                                this.activity.showPage(newPage);
                                break;
                            } else if (this.activity.layoutType == 0 || this.activity.layoutType == 1
                                    || this.activity.layoutType == 4 || this.activity.layoutType == 5) {
                                this.activity.slideNext = true;
                                newPage = this.activity.postPage + 1;
                                this.activity.slidePage(newPage);
                                break;
                            }
                        }
                    } else if (this.activity.upX - this.activity.downX > Math.abs(this.activity.downY - this.activity.upY)) {
                        this.activity.swiping = true;
                        if (!this.activity.prevLocked) {
                            this.activity.prevLocked = true;
                            int newPage2;
                            if (this.activity.layoutType == 3 || this.activity.layoutType == 2) {
                                newPage2 = this.activity.postPage - 1;
                                this.activity.slideNext = false;
                                // Pages are numbered from 1, so going back from page 1 gives
                                // newPage2 = 0, which only shows the toast.
                                if (newPage2 < 1) {
                                    Toast.makeText(this.activity, "已經是第一張了！", Toast.LENGTH_LONG).show();
                                    break;
                                } else {
                                    this.activity.showPage(newPage2);
                                    break;
                                }
                            } else if (this.activity.layoutType == 0 || this.activity.layoutType == 1
                                    || this.activity.layoutType == 4 || this.activity.layoutType == 5) {
                                newPage2 = this.activity.postPage - 1;
                                this.activity.slideNext = false;
                                if (newPage2 < 1) {
                                    Toast.makeText(this.activity, "已經是第一張了！", Toast.LENGTH_LONG).show();
                                    break;
                                } else {
                                    this.activity.slidePage(newPage2);
                                    break;
                                }
                            }
                        }
                    }
                    // Every horizontal swipe leaves here, so a swipe never triggers the load-more
                    // check below.
                    break;
                }
                this.activity.swiping = false;
                // A plain tap has moveCount 0 and skips the check; the counter is zeroed here so
                // the next gesture counts from scratch.
                if (this.activity.moveCount > 0) {
                    this.activity.moveCount = 0;
                    // At the bottom when the content height fits within scrollY plus the view
                    // height; loads more only if comments are already shown.
                    if (((ScrollView) view).getChildAt(0).getMeasuredHeight() <= view.getScrollY() + view.getHeight()
                            && this.activity.listView != null && this.activity.listView.getCount() > 0) {
                        this.activity.loadMoreComments();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Counts moves so that a plain tap never triggers loading.
                this.activity.moveCount++;
                break;
        }
        // Returning false leaves the event unconsumed, so the ScrollView still scrolls normally.
        return false;
    }
}
