/*
 * Scrolls MessageFragment's scroll view to the top with fullScroll(FOCUS_UP) on each run.
 */
package com.sollelix.sollelix;

import android.view.View;

class ScrollToTopTask implements Runnable {
    final MessageFragment owner;
    ScrollToTopTask(MessageFragment owner) { this.owner = owner; }
    @Override
    public void run() { owner.scrollView.fullScroll(View.FOCUS_UP);	}
}
