package com.sollelix.sollelix;

class LoveShowScrollToTopRunnable implements Runnable {
    final LoveShowActivity activity;

    LoveShowScrollToTopRunnable(LoveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 33 = View.FOCUS_UP
        this.activity.scrollView.fullScroll(33);
    }
}
