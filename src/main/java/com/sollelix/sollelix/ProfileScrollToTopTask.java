/*
 * Scrolls MineActivity's scroll view to the top with fullScroll(FOCUS_UP) on each run.
 */
package com.sollelix.sollelix;

import android.view.View;

class ProfileScrollToTopTask implements Runnable {
    final MineActivity owner;
    ProfileScrollToTopTask(MineActivity owner) { this.owner = owner; }
    @Override
    public void run() { owner.scrollView.fullScroll(View.FOCUS_UP); }
}
