/*
 * Horizontal adapter view that keeps only the children covering its width. Each layout pass clamps
 * nextX and turns the move from currentX into a pixel shift. It then drops children pushed off
 * either side into per-type pools, gets new end children from the adapter (reusing pooled views),
 * lays them out edge to edge and stores nextX as currentX. Flings run on a Scroller read by each
 * pass, with a pass posted per animation frame until the fling stops. Edge glows are pulled,
 * absorbed and drawn over the children.
 */
package com.sollelix.sollelix.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Adapter view that lays its items out left to right and scrolls them horizontally. Touches go
 * through GestureHandler, adapter changes through HorizontalListDataObserver.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /** Tracks fling motion; nextX follows it in each layout pass. */
    private Scroller flingTracker;
    GestureDetector gestureDetector;
    ListAdapter adapter;
    private final HorizontalListDataObserver dataObserver = new HorizontalListDataObserver(this);
    /** Removed item views, one queue per adapter view type, reused by later getView calls. */
    private final List<Queue<View>> recycledViews = new ArrayList<Queue<View>>();

    /** Scroll position of the last layout pass, and the one the next pass moves to. */
    private int currentX;
    int nextX;
    /** Largest scroll position; unknown (Integer.MAX_VALUE) until the last item has been laid out. */
    private int maxX = Integer.MAX_VALUE;
    /** Offset of the first visible child from the left edge, zero or negative. */
    private int displayOffset;
    /** Adapter positions of the first and last visible children, -1 when none. */
    int firstPosition = -1;
    private int lastPosition = -1;

    /**
     * Kept from onMeasure so children added during layout can be measured against the parent's
     * height; zero before the first measure.
     */
    private int heightMeasureSpec;
    /**
     * Reused by every hit test instead of a new Rect per child.
     */
    private final Rect hitRect = new Rect();
    private View pressedChild;

    /**
     * When set, the next layout pass rebuilds all children from the adapter but keeps the scroll
     * position.
     */
    boolean dataChanged = false;
    /** Cleared by the data observer whenever the adapter's data changes. */
    boolean loadRequested = false;
    /** Set when a touch only stops a running fling, so it must not click or press an item. */
    boolean touchBlocked = false;
    View.OnClickListener clickListener;

    private ScrollState scrollState = ScrollState.SCROLL_STATE_IDLE;
    private OnScrollStateChangedListener scrollStateListener;

    private EdgeEffect edgeLeft;
    private EdgeEffect edgeRight;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingTracker = new Scroller(context);
        edgeLeft = new EdgeEffect(context);
        edgeRight = new EdgeEffect(context);
        gestureDetector = new GestureDetector(context, new GestureHandler(this));
        setOnTouchListener(new HorizontalTouchListener(this));
        initView();
        setWillNotDraw(false);
    }

    private void initView() {
        firstPosition = -1;
        lastPosition = -1;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
    }

    /**
     * Drops every child and scrolls back to the start; the next layout pass rebuilds the items.
     */
    void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            // The old adapter must stop notifying this view before the new one is taken.
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        loadRequested = false;
        // One pool per view type of the new adapter, indexed by getItemViewType; the old pools are
        // dropped because the two adapters' types may differ.
        recycledViews.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            for (int i = 0; i < adapter.getViewTypeCount(); i++) {
                recycledViews.add(new LinkedList<View>());
            }
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * AdapterView refuses plain click listeners; this one is kept and called for taps that hit no
     * item, or all taps when there is no item click listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        scrollStateListener = listener;
    }

    /**
     * The listener hears only real changes, and hears them before the new state is stored.
     */
    void setCurrentScrollState(ScrollState newState) {
        if (newState != scrollState && scrollStateListener != null) {
            scrollStateListener.onScrollStateChanged(newState);
        }
        scrollState = newState;
    }

    /**
     * Index of the visible child under the point, or -1 when there is none.
     */
    int getChildIndex(int x, int y) {
        // Children sit side by side without overlap, so the first hit rectangle containing the
        // point is the only one; x and y are in this view's coordinates.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    void resetPressedState() {
        if (pressedChild != null) {
            pressedChild.setPressed(false);
            refreshDrawableState();
            pressedChild = null;
        }
    }

    /**
     * A touch during a fling only stops the fling. Otherwise the child under the finger is shown
     * pressed.
     */
    boolean handleDown(MotionEvent e) {
        // Read before forceFinished, which would always make isFinished true.
        touchBlocked = !flingTracker.isFinished();
        flingTracker.forceFinished(true);
        setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
        resetPressedState();
        if (!touchBlocked) {
            int index = getChildIndex((int) e.getX(), (int) e.getY());
            if (index >= 0) {
                pressedChild = getChildAt(index);
                pressedChild.setPressed(true);
                refreshDrawableState();
            }
        }
        return true;
    }

    boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Velocity is negated: a leftward swipe with velocityX -2000 flings toward larger x at
        // 2000. The bounds are 0 and maxX, which stays Integer.MAX_VALUE until the last item has
        // been seen.
        flingTracker.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        setCurrentScrollState(ScrollState.SCROLL_STATE_FLING);
        // The layout pass is what reads the scroller and moves the children.
        requestLayout();
        return true;
    }

    /**
     * Pulls the edge glow when a drag by delta pixels goes past either end.
     */
    void handleScrollDelta(int delta) {
        // No glow while a fling runs; layout absorbs fling overshoot instead.
        if (!flingTracker.isFinished()) {
            return;
        }
        int target = currentX + delta;
        // Pull is the drag as a share of the content width: a 90 px drag on a 900 px wide view
        // gives 0.1. Math.max turns a zero width into 1 so nothing divides by zero.
        float pull = (float) Math.abs(delta) / Math.max(1, getRenderWidth());
        if (target < 0) {
            edgeLeft.onPull(pull);
            if (!edgeRight.isFinished()) {
                edgeRight.onRelease();
            }
        } else if (target > maxX) {
            edgeRight.onPull(pull);
            if (!edgeLeft.isFinished()) {
                edgeLeft.onRelease();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An up after a fling started leaves the state at fling; layout sets idle once the
            // scroller ends.
            if (flingTracker.isFinished()) {
                setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
            }
            disallowParentIntercept(false);
            releaseEdges();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            resetPressedState();
            releaseEdges();
            disallowParentIntercept(false);
        }
        return super.onTouchEvent(event);
    }

    private void releaseEdges() {
        edgeLeft.onRelease();
        edgeRight.onRelease();
    }

    /** The pressed state belongs to the touched child only, not to every child. */
    @Override
    protected void dispatchSetPressed(boolean pressed) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.heightMeasureSpec = heightMeasureSpec;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Redraws on every pass so moved children and edge glows are painted again.
        invalidate();
        if (dataChanged) {
            // Rebuilds the children from the new data but keeps the scroll position.
            int oldCurrentX = currentX;
            // initView zeroes currentX, so the old value is saved and set as nextX. The pass then
            // refills from item 0 and shifts the children by the whole old position.
            initView();
            removeAllViewsInLayout();
            nextX = oldCurrentX;
            dataChanged = false;
        }
        // computeScrollOffset advances the fling and is true while it runs.
        if (flingTracker.computeScrollOffset()) {
            nextX = flingTracker.getCurrX();
        }
        // Clamped at the start: a glow not already showing absorbs the fling's current velocity,
        // and the fling stops.
        if (nextX < 0) {
            nextX = 0;
            if (edgeLeft.isFinished()) {
                edgeLeft.onAbsorb((int) flingTracker.getCurrVelocity());
            }
            flingTracker.forceFinished(true);
            setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
        } else if (nextX > maxX) {
            nextX = maxX;
            if (edgeRight.isFinished()) {
                edgeRight.onAbsorb((int) flingTracker.getCurrVelocity());
            }
            flingTracker.forceFinished(true);
            setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
        }

        // dx is the shift applied to children: currentX 100 and nextX 130 give dx -30, moving
        // every child 30 px left.
        int dx = currentX - nextX;
        // Removing first puts off-screen views in the pools before fillList asks for new ones.
        removeHiddenChildren(dx);
        fillList(dx);
        positionChildren(dx);
        currentX = nextX;

        // Once the last item is laid out the real end is known, which may clamp the position.
        if (determineMaxX()) {
            // maxX just changed, so the pass reruns to clamp against it; the recursion ends when a
            // pass leaves maxX unchanged.
            onLayout(changed, left, top, right, bottom);
            return;
        }
        if (flingTracker.isFinished()) {
            if (scrollState == ScrollState.SCROLL_STATE_FLING) {
                setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
            }
        } else {
            // While the scroller runs, LayoutRequestRunnable is posted for the next animation
            // frame.
            postOnAnimation(new LayoutRequestRunnable(this));
        }
    }

    private int getRenderWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getRenderHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private boolean determineMaxX() {
        // maxX is set only while the adapter's last item is a child, and is recomputed on each
        // such pass.
        if (adapter != null && lastPosition == adapter.getCount() - 1) {
            View last = getChildAt(getChildCount() - 1);
            if (last != null) {
                int oldMaxX = maxX;
                // This is the last item's right edge in scroll terms minus the visible width.
                // currentX 0, a right edge of 1500, no left padding and a 1000 px render width
                // give 500; items narrower than the view give 0.
                maxX = Math.max(0, currentX + (last.getRight() - getPaddingLeft()) - getRenderWidth());
                return oldMaxX != maxX;
            }
        }
        return false;
    }

    private void removeHiddenChildren(int dx) {
        View child = getChildAt(0);
        // A child is gone from the left once its shifted right edge is at or left of 0; its width
        // moves into displayOffset so the children after it keep their places.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycleView(firstPosition, child);
            removeViewInLayout(child);
            firstPosition++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // From the right, a child is gone once its shifted left edge reaches the view's width.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycleView(lastPosition, child);
            removeViewInLayout(child);
            lastPosition--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void fillList(int dx) {
        View last = getChildAt(getChildCount() - 1);
        int rightEdge = last != null ? last.getRight() : 0;
        // Appends items until the shifted right edge reaches the width. With width 1000, a last
        // right edge of 900 and dx -50, the edge is 850, so one more item comes.
        while (rightEdge + dx < getWidth() && lastPosition + 1 < adapter.getCount()) {
            lastPosition++;
            if (firstPosition < 0) {
                firstPosition = lastPosition;
            }
            View child = adapter.getView(lastPosition, getRecycledView(lastPosition), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
        }
        View first = getChildAt(0);
        int leftEdge = first != null ? first.getLeft() : 0;
        // Then prepends earlier items while a gap shows on the left; displayOffset drops by each
        // width so positionChildren starts further left.
        while (leftEdge + dx > 0 && firstPosition >= 1) {
            firstPosition--;
            View child = adapter.getView(firstPosition, getRecycledView(firstPosition), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void positionChildren(int dx) {
        int count = getChildCount();
        if (count > 0) {
            // dx is added once per pass; children are then laid edge to edge from the left padding
            // at their measured sizes.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int childLeft = left + getPaddingLeft();
                int childTop = getPaddingTop();
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    private void addAndMeasureChild(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // A child without params gets wrap-content width and match-parent height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The true flag keeps this add from requesting another layout during onLayout.
        addViewInLayout(child, index, params, true);
        int heightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom(), params.height);
        // A fixed positive width is exact. Match-parent and wrap-content are both negative and
        // leave the width unspecified, so the child picks its own.
        int widthSpec = params.width > 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    private View getRecycledView(int position) {
        int type = adapter.getItemViewType(position);
        // A type out of range, such as a negative one, gets no pooled view, so the adapter makes a
        // new one; an empty pool also gives null.
        if (type >= 0 && type < recycledViews.size()) {
            return recycledViews.get(type).poll();
        }
        return null;
    }

    private void recycleView(int position, View view) {
        int type = adapter.getItemViewType(position);
        if (type >= 0 && type < recycledViews.size()) {
            recycledViews.get(type).offer(view);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only one glow is drawn per frame, the left one first. Each is rotated so its edge runs
        // along that side, and a true from draw means it is still animating.
        if (!edgeLeft.isFinished()) {
            int restore = canvas.save();
            canvas.rotate(-90, 0, 0);
            canvas.translate(-getHeight() + getPaddingBottom(), 0);
            edgeLeft.setSize(getRenderHeight(), getRenderWidth());
            if (edgeLeft.draw(canvas)) {
                invalidate();
            }
            canvas.restoreToCount(restore);
        } else if (!edgeRight.isFinished()) {
            int restore = canvas.save();
            canvas.rotate(90, 0, 0);
            canvas.translate(getPaddingTop(), -getWidth());
            edgeRight.setSize(getRenderHeight(), getRenderWidth());
            if (edgeRight.draw(canvas)) {
                invalidate();
            }
            canvas.restoreToCount(restore);
        }
    }
}
