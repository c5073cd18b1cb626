/*
 * Turns GestureDetector callbacks into actions on the HorizontalListView it holds. Down and fling
 * are passed straight to the view. Scroll, long press and single tap are handled here by reading
 * and changing the view's fields (nextX, firstPosition, touchBlocked, adapter, clickListener) and
 * calling its helpers. A touched child index becomes an adapter position by adding firstPosition.
 */
package com.sollelix.sollelix.customview;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    GestureHandler(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return this.listView.handleDown(motionEvent);
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        return this.listView.handleFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        this.listView.disallowParentIntercept(true);
        this.listView.setCurrentScrollState(ScrollState.SCROLL_STATE_TOUCH_SCROLL);
        this.listView.resetPressedState();
        // distanceX is the distance since the last scroll event, so nextX builds up the drag. For
        // example, a drag of 12.7 px adds 12 here.
        this.listView.nextX += (int) distanceX;
        // handleScrollDelta gets the rounded distance, so a drag of 12.7 px passes 13 here while
        // nextX gained only 12.
        this.listView.handleScrollDelta(Math.round(distanceX));
        // requestLayout schedules a new layout pass after nextX has changed; returning true marks
        // the scroll as consumed.
        this.listView.requestLayout();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        this.listView.resetPressedState();
        int index = this.listView.getChildIndex((int) motionEvent.getX(), (int) motionEvent.getY());
        if (index >= 0 && !this.listView.touchBlocked) {
            View child = this.listView.getChildAt(index);
            AdapterView.OnItemLongClickListener onItemLongClickListener = this.listView.getOnItemLongClickListener();
            // The position is the child index plus firstPosition, e.g. child 2 with firstPosition
            // 10 gives position 12 and the id of item 12. Haptic feedback plays only when the
            // listener returns true.
            if (onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this.listView, child, this.listView.firstPosition + index, this.listView.adapter.getItemId(index + this.listView.firstPosition))) {
                this.listView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.listView.resetPressedState();
        AdapterView.OnItemClickListener onItemClickListener = this.listView.getOnItemClickListener();
        int index = this.listView.getChildIndex((int) motionEvent.getX(), (int) motionEvent.getY());
        if (index >= 0 && !this.listView.touchBlocked) {
            View child = this.listView.getChildAt(index);
            index += this.listView.firstPosition;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this.listView, child, index, this.listView.adapter.getItemId(index));
                return true;
            }
        }
        // Reached when no child was hit, touch is blocked or no item listener is set. The
        // view-wide click listener then fires, but the method still returns false.
        if (!(this.listView.clickListener == null || this.listView.touchBlocked)) {
            this.listView.clickListener.onClick(this.listView);
        }
        return false;
    }
}
