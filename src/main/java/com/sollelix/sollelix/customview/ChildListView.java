/*
 * Lets a list nested inside another scrolling parent keep vertical drags: once a move is mostly
 * vertical it claims the gesture from the parent, while mostly horizontal moves are refused so the
 * parent can handle them.
 */
package com.sollelix.sollelix.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChildListView extends ParentListView {
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * Set on the first mostly vertical move and kept until the gesture ends.
     */
    private boolean verticalSwipe = false;

    public ChildListView(Context context) {
        super(context);
    }

    @SuppressLint("Instantiatable")
    public ChildListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = ev.getRawX();
            moveY = ev.getRawY();
            if (verticalSwipe) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return super.onTouchEvent(ev);
            } else if (Math.abs(moveY - downY) > Math.abs(moveX - downX)) {
                verticalSwipe = true;
            } else {
                // Returning false leaves this move unhandled by the list.
                return false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Reset when the gesture ends, lifted or cancelled.
            verticalSwipe = false;
        }
        return super.onTouchEvent(ev);
    }
}
