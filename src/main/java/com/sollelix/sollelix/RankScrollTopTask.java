package com.sollelix.sollelix;

/**
 * Scrolls the ranking scroll view back to the top.
 */
class RankScrollTopTask implements Runnable {
    final RankActivity activity;

    RankScrollTopTask(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 33 is View.FOCUS_UP, so this jumps to the top of the content.
        this.activity.scrollView.fullScroll(33);
    }
}
