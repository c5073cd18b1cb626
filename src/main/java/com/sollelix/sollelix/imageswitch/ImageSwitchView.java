/*
 * Shows a swipeable deck using only three child views, recycled in rotation, each bound by a
 * SwitchAdapter to an item index. A down on the card area hands the gesture to the center view's
 * MoveLayout, kept in that view's tag, which follows the finger. While dragging, a turn animation
 * tilts the card. On release MoveLayout flies it off and calls advance() here, which rotates the
 * views and binds the next index. A touch that moves less than touchSlop opens the user's space
 * instead. setAdapter must be called before getToNext or advance, which read the adapter without a
 * null check.
 */
package com.sollelix.sollelix.imageswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.sollelix.sollelix.adapter.LikeCardAdapter;
import com.sollelix.sollelix.model.UserBrief;
import com.sollelix.sollelix.util.DensityUtil;

import us.fh.dating.R;

public class ImageSwitchView extends RelativeLayout implements SlideCallback {
    private View leftView;
    private View centerView;
    private View rightView;
    private int touchSlop;
    private Context context;
    SlideCallback callback;
    /**
     * Left edges used by onLayout: the left view sits one full width offscreen, and center and
     * right both sit at 0, with right drawn beneath center.
     */
    private int leftOffset = 0, centerOffset = 0, rightOffset = 0;
    /**
     * Lets onMeasure set the offsets only on the first pass, once the real width is known.
     */
    private boolean needsLayoutInit = true;
    /**
     * Set by a down inside the card area while items remain; advance() rotates the views only when
     * it is still true, and every new down starts it at false.
     */
    private boolean pendingSlide = false;
    private int measuredWidth, measuredHeight;
    private int downX = 0, downY = 0;
    private int upX = 0, upY = 0;
    private int multiTouch;
    /**
     * After setAdapter this always equals the index bound to the right view: setAdapter binds 0,
     * 1, 2 and leaves it at 2, and each shiftViews binds position + 1, then increments it.
     */
    private int position;

    private int itemTop, itemWidth;
    private int screenWidth, screenHeight;

    private float lastTouchX; // Where the finger went last, as the finger
    // drags, we keep updating this
    MoveLayout currentLayout;
    private SwitchAdapter adapter;
    /**
     * True from the first turn animation of a drag until its release, so a drag starts at most one
     * turn and likes at most once.
     */
    private boolean animating = false;
    Animation turnLeftAnimation;
    Animation turnRightAnimation;
    private boolean slidingRight = true;

    public ImageSwitchView(Context context) {
        super(context);
        init(context);
    }

    public ImageSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void shiftViews() {
        // 这里考虑了
        // left right center view 实际是头尾相连的三个；
        // 1.这个方法会是的整个layout，三个view，瞬间切换到left center right跟之前完全一样的视觉效果
        // 2.left，center，right实际只是逻辑顺序改了，但是layout对他们依然只知道 left，center，right
        removeView(leftView);
        // Re-adding at index 0 puts the old left view at the bottom of the z-order, under the
        // other two, because it becomes the new right card.
        addView(leftView, 0, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.bindView(leftView, position + 1);// 左边那个view要加载左边的求下一个image

        // Example: with position 2 and indices left 0, center 1, right 2, the old left is bound to
        // 3 and the rotation gives left 1, center 2, right 3; position then becomes 3.
        View tempView = centerView;
        centerView = rightView;
        rightView = leftView;
        leftView = tempView;

        // Only the center offset is reset; leftOffset keeps the old center view, now the left
        // view, laid out offscreen.
        centerOffset = 0;
        position++;
    }

    @Override
    public void advance() {
        // Called when a fly-out ends; rotating only with pendingSlide set and position <=
        // getCount() stops the deck going past the last item, and requestLayout repositions the
        // views either way.
        if (pendingSlide) {
            if (position <= adapter.getCount()) {
                shiftViews();
            }
        }
        requestLayout();
    }

    public void init(Context context) {
        this.context = context;
        position = 1;
        leftOffset = -measuredWidth; // 隐藏左边view，此时measuredWidth尚为0
        loadAnimations();
        // 获取屏幕尺寸
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // Example: a 1080px-wide screen gives itemWidth 1026, so the card area spans x 27 to 1053
        // and y from itemTop to itemTop + 1026.
        itemWidth = screenWidth * 19 / 20;
        itemTop = DensityUtil.dip2px(context, 20f);

        // The MoveLayout fly-out thread later calls advance() through this reference.
        callback = this;
        touchSlop = DensityUtil.dip2px(context, 20f);
    }

    // 点击卡片打开个人主页
    public void selectItem(MoveLayout moveLayout) {
        // The card's tag holds its UserBrief; the adapter must be a LikeCardAdapter, or the cast
        // throws ClassCastException.
        UserBrief user = (UserBrief) moveLayout.getTag();
        if (user != null) {
            ((LikeCardAdapter) adapter).openUserSpace(user.getUserId());
        }
    }

    // 加载左右翻转动画
    public void loadAnimations() {
        turnLeftAnimation = AnimationUtils.loadAnimation(context,
                R.anim.turn_left);
        turnLeftAnimation.setInterpolator(new LinearInterpolator());

        turnRightAnimation = AnimationUtils.loadAnimation(context,
                R.anim.turn_right);
        turnRightAnimation.setInterpolator(new LinearInterpolator());
    }

    // 卡片消失（向右滑动）
    public void likeItem(MoveLayout moveLayout) {
        UserBrief user = (UserBrief) moveLayout.getTag();
        if (user != null) {
            ((LikeCardAdapter) adapter).likeUser(user.getUserId(), false);
        }
    }

    public void animateRightTurn() {
        // The flag is set even when no animation can start, so a drag still tries the turn only
        // once.
        animating = true;

        if (turnRightAnimation != null && centerView != null
                && centerView.getTag() != null) {
            MoveLayout pLayout = (MoveLayout) centerView.getTag();
            pLayout.startAnimation(turnRightAnimation);
        }
    }

    public void animateLeftTurn() {
        animating = true;

        if (turnLeftAnimation != null && centerView != null
                && centerView.getTag() != null) {
            MoveLayout pLayout = (MoveLayout) centerView.getTag();
            pLayout.startAnimation(turnLeftAnimation);
            // A rightward drag both tilts the card and likes its user.
            likeItem(pLayout);
        }
    }

    public void stopTurnAnimation() {
        animating = false;

        if (centerView != null && centerView.getTag() != null) {
            MoveLayout pLayout = (MoveLayout) centerView.getTag();
            // Clearing the animation on release ends the tilt before the fly-out moves the card.
            pLayout.clearAnimation();
        }
    }

    public int getCurrentPos() {
        return position;
    }

    public void getToNext() {
        // Unlike advance(), this rotates without checking pendingSlide, bounded only by the item
        // count.
        if (position <= adapter.getCount()) {
            shiftViews();
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter != null) {
            // Each child is placed at its own offset with its measured size; all three are made
            // visible, since the left view stays hidden by its offscreen offset, not by
            // visibility.
            leftView.layout(leftOffset, 0,
                    leftOffset + leftView.getMeasuredWidth(),
                    leftView.getMeasuredHeight());
            leftView.setVisibility(VISIBLE);
            centerView.layout(centerOffset, 0, centerOffset
                    + centerView.getMeasuredWidth(),
                    centerView.getMeasuredHeight());
            centerView.setVisibility(VISIBLE);
            rightView.layout(rightOffset, 0, rightOffset
                    + rightView.getMeasuredWidth(),
                    rightView.getMeasuredHeight());
            rightView.setVisibility(VISIBLE);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // On the first measure, the left item is placed offscreen to the left.
        if (needsLayoutInit) {
            leftOffset = -measuredWidth;
            centerOffset = 0;
            rightOffset = 0;
            needsLayoutInit = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without an adapter there are no child views, so the event only goes to the superclass
        // and is still consumed.
        if (adapter == null) {
            super.onTouchEvent(event);
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                slidingRight = false;
                dragging = false;
                multiTouch = 0;
                dragDistance = 0;
                pendingSlide = false;
                if (centerView != null && centerView.getTag() != null) {
                    MoveLayout pLayout = (MoveLayout) centerView.getTag();
                    currentLayout = pLayout;
                    // The down is forwarded even outside the card area so the MoveLayout records
                    // the raw start point used to fit the fly-out line.
                    pLayout.onDragEvent(event, callback);
                }
                // Hit test against the card square; inside it a drag starts only while position <=
                // getCount(), and every down is consumed so the rest of the gesture arrives here.
                if (x > ((screenWidth - itemWidth) / 2)
                        && x < ((screenWidth + itemWidth) / 2)
                        && y > itemTop && y < (itemTop + itemWidth)) {
                    if (position <= adapter.getCount()) {
                        dragging = true;
                        pendingSlide = true;
                    }
                    return true;
                }
                pendingSlide = false;
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                multiTouch = -1;
                return true;

            case MotionEvent.ACTION_MOVE:
                if (multiTouch != 0)
                    multiTouch = 0;
                // Get the current position of the touch event and the delta
                // from the position where the finger went down.
                int deltaX = x - downX;
                int deltaY = y - downY;
                // 特别注意y

                if (y > itemTop) {
                    // The sideways move must pass the slop, so a purely vertical drag does nothing.
                    if (Math.abs(deltaX) >= touchSlop) {
                        if (dragging)
                            currentLayout.onDragEvent(event, callback);
                        // only a card being dragged turns, so a release always ends the turn
                        if (dragging && !animating && position <= adapter.getCount()) {
                            // A leftward drag plays turnRightAnimation, and a rightward one
                            // turnLeftAnimation, which also likes the user.
                            if (x < downX) {
                                slidingRight = false;
                                animateRightTurn();
                            } else if (x > downX) {
                                slidingRight = true;
                                animateLeftTurn();
                            }
                        }

                        lastTouchX = event.getX();
                        requestLayout();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:

                upX = x;
                upY = y;

                // A release within touchSlop of the down point on both axes counts as a tap; the
                // center view's tag is cast to MoveLayout to find the user.
                if ((Math.abs(downX - upX) < touchSlop)
                        && (Math.abs(downY - upY) < touchSlop)) {
                    turnLeftAnimation.setFillAfter(false);
                    turnRightAnimation.setFillAfter(false);

                    selectItem((MoveLayout) centerView.getTag());
                } else {

                    if (dragging) {
                        // 手指抬起后卡片沿滑动方向飞出
                        turnLeftAnimation.setFillAfter(true);
                        turnRightAnimation.setFillAfter(true);
                        stopTurnAnimation();
                        // Forwarding the up makes the MoveLayout fit its fly-out line and start an
                        // AnimateThread, which ends by calling advance() here.
                        currentLayout.onDragEvent(event, callback);
                        dragging = false;
                    }
                }

                lastTouchX = event.getX();
                return true;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private int dragDistance = 0;

    public void setAdapter(SwitchAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        leftView = adapter.createView();
        addView(leftView, 0, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));// 父容器填满屏幕
        // With position at its initial 1 this binds left 0, center 1, right 2; each view is added
        // at index 0, so right ends at the bottom, center above it and left on top.
        adapter.bindView(leftView, position - 1);

        centerView = adapter.createView();
        addView(centerView, 0, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.bindView(centerView, position);

        rightView = adapter.createView();
        addView(rightView, 0, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.bindView(rightView, position + 1);

        // position is not reset, so calling setAdapter again binds from the current position and
        // moves it on by one.
        position++;
    }

    /**
     * True from a down in the card area until release; only while it is set do move and up events
     * reach currentLayout.
     */
    boolean dragging = false;
}
