/*
 * Main-thread receiver for AnimateThread messages: what 0 carries an x to place the card, any
 * other what carries the SlideCallback to advance.
 */
package com.sollelix.sollelix.imageswitch;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class MoveHandler extends Handler {
    final MoveLayout layout;

    MoveHandler(MoveLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // 绘画动画
        	Log.e("", "动画开始");
            int x = (Integer) msg.obj;
            // The card is centred at y = slope * x + intercept on the stored swipe line.
            layout.placeViewCentered(layout, x, (int)((layout.slope * x) + layout.intercept));
        } else {
            // 动画结束，切换到下一张
            SlideCallback c = (SlideCallback) msg.obj;
            c.advance();
        }
    }
}
