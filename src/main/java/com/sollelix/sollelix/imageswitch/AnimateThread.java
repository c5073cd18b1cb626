/*
 * Background thread that drives a card's fly-out: each step posts an x position (what 0) to the
 * layout's handler, about 1 ms apart, then the callback (what 1). Both go through one Handler in
 * order, so advance() runs only after the last move.
 */
package com.sollelix.sollelix.imageswitch;

import android.os.Message;

// 飞出动画：每一步沿滑动直线水平移动2像素。

class AnimateThread extends Thread {

    final MoveLayout layout;
    private final SlideCallback callback;
    private final int steps;

    AnimateThread(MoveLayout layout, int steps, SlideCallback callback) {
        this.layout = layout;
        this.steps = steps;
        this.callback = callback;
    }

    @Override
    public void run() {
        for (int i = 0; i < steps; i++) {
            Message msg = new Message();
            // Equal x values take the else branch, so the card leaves to the left.
            if (layout.upRawX > layout.downRawX)
                msg.obj = layout.upRawX + (i + 1) * 2;
            else
                msg.obj = layout.upRawX - (i + 1) * 2;

            msg.what = 0;
            layout.handler.sendMessage(msg);
            try {
                sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (i == (steps - 1)) {// 动画结束通知
                msg = new Message();
                msg.obj = callback;
                msg.what = 1;
                layout.handler.sendMessage(msg);
            }
        }
    }
}
