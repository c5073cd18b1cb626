/*
 * Card container that follows the finger and then flies off along the swipe line. Move events
 * centre it on the raw touch point. On release it fits a line through the raw down and up points
 * and counts the 2px steps needed to clear the screen edge. It then starts an AnimateThread, which
 * reads downRawX and upRawX and feeds positions through handler.
 */
package com.sollelix.sollelix.imageswitch;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class MoveLayout extends RelativeLayout {
    int downRawX;
    int upRawX;
    private int downRawY;
    private int upRawY;

    private int screenHeight;
    private int screenWidth;

    // 运动滑动直线的斜率
    double slope = 1;
    // 运动滑动直线的截距
    double intercept = 0;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so posted steps run on
     * the thread that built this layout.
     */
    Handler handler = new MoveHandler(this);
    public Context context;

    public MoveLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    public MoveLayout(Context context) {
        super(context);
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    // 把子控件居中显示在触摸点
    final void placeViewCentered(View view, int x, int y) {
        // Example: a 400x600 view centred at (500, 800) is laid out at left 300, top 500, right
        // 700, bottom 1100.
        int left = x - view.getWidth() / 2;
        int top = y - view.getHeight() / 2;
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        view.layout(left, top, right, bottom);
    }

    public boolean onDragEvent(MotionEvent event, SlideCallback c) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upRawX = (int) event.getRawX();
                upRawY = (int) event.getRawY();

                // A purely vertical swipe has no slope; the card then flies out level.
                slope = upRawX == downRawX ? 0 : (double) (upRawY - downRawY) / (upRawX - downRawX);
                // Example: down (100, 400) and up (300, 500) give slope 0.5 and intercept 350, so
                // x 302 maps to y 501.
                intercept = upRawY - slope * upRawX;

                int steps;
                if (upRawX > downRawX)
                {
                	// Moving right, the last x reaches at least screenWidth + width/2; e.g.
                	// screenWidth 1080, width 1000, upRawX 700 gives 441 steps ending at x 1582.
                	steps = (screenWidth + getWidth() / 2 - upRawX) / 2 + 1;
                }
                else
                {
                	// Moving left, including a release at the same x, the last x ends below
                	// -width/2.
                	steps = (getWidth() / 2 + upRawX) / 2 + 1;
                }

                Log.e("", "动画Y" + steps);
            	
                AnimateThread thread = new AnimateThread(this, steps, c);
                thread.start();

                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                placeViewCentered(this, x, y);
                break;
            default:
                break;
        }
        return false;
    }
}
