/*
 * Scrolls a page's scroll view to its top; CommentLoadCallback posts it after adding a page of
 * comments.
 */
package com.sollelix.sollelix.adapter;

import android.view.View;

class ScrollToTopAfterLoad implements Runnable {
    final CommentLoadCallback commentLoadCallback;
    private final PageHolder holder;

    ScrollToTopAfterLoad(CommentLoadCallback commentLoadCallback, PageHolder holder) {
        this.commentLoadCallback = commentLoadCallback;
        this.holder = holder;
    }

    @Override
    public void run() {
        // FOCUS_UP moves to the very top of the content.
        holder.scrollView.fullScroll(View.FOCUS_UP);
    }
}
