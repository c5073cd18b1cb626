package com.sollelix.sollelix;

class ScrollToTopRunnable implements Runnable {
    final LoveShowActivity activity;

    ScrollToTopRunnable(LoveShowActivity tloveShowActivity) {
        this.activity = tloveShowActivity;
    }

    @Override
    public void run() {
        // 33 = View.FOCUS_UP
        this.activity.scrollView.fullScroll(33);
    }
}
