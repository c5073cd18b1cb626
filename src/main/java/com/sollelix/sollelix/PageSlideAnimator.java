/*
 * Moves the NearbyFragment tab cursor when the pager changes page. Each selection recolors the
 * tabs and then plays a 300 ms TranslateAnimation between the two cursor positions. Scroll
 * progress and scroll-state changes are ignored.
 */
package com.sollelix.sollelix;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class PageSlideAnimator implements ViewPager.OnPageChangeListener {
    final NearbyFragment host;
    int offset;

    PageSlideAnimator(NearbyFragment host) {
        this.host = host;
        // X distance of the cursor under the second tab; for example, cursorOffset 20 and
        // cursorWidth 100 give 40 + 100 = 140.
        this.offset = (host.cursorOffset * 2) + host.cursorWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // Updates the tabs and slides the cursor to the selected page
    @Override
    public void onPageSelected(int position) {
        this.host.updateTabColors(position);
        Animation animation = null;
        switch (position) {
            case 0:
                // Page 0 slides the cursor from x = offset back to 0; page 1 slides it from
                // cursorOffset to offset.
                animation = new TranslateAnimation(this.offset, 0.0f, 0.0f, 0.0f);
                break;
            case 1:
                animation = new TranslateAnimation(this.host.cursorOffset, this.offset, 0.0f, 0.0f);
                break;
        }
        // Fill-after keeps the cursor at its end position instead of snapping back when the
        // animation ends.
        animation.setFillAfter(true);
        animation.setDuration(300);
        this.host.cursor.startAnimation(animation);
    }
}
