package com.sollelix.sollelix;

class LoveShowScrollToTopRunnable implements Runnable {
    final LoveShowActivity activity;

    LoveShowScrollToTopRunnable(LoveShowActivity tloveShowActivity) {
        this.activity = tloveShowActivity;
    }

    @Override
    public void run() {
        // 33 = View.FOCUS_UP
        this.activity.scrollView.fullScroll(33);
    }
}
