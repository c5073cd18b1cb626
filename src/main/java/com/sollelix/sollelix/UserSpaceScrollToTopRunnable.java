/*
 * Scrolls the UserSpaceActivity scroll view to its top via fullScroll(FOCUS_UP) each time it is
 * run.
 */
package com.sollelix.sollelix;

import android.widget.ScrollView;

// 置頂runnable
class UserSpaceScrollToTopRunnable implements Runnable
{
    final UserSpaceActivity activity;

    UserSpaceScrollToTopRunnable(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void run()
    {
        activity.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
