/*
 * Switches MainActivity to its first tab, recording the tab being left and then redrawing the tab
 * bar.
 */
package com.sollelix.sollelix;

import android.view.View;

class MainTab0ClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTab0ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Must run before currentTab changes, or the old tab is lost.
        this.activity.previousTab = this.activity.currentTab;
        this.activity.showFirstTab();
        this.activity.currentTab = 0;
        this.activity.refreshTabs();
    }
}
