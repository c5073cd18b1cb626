/*
 * Switches MainActivity to its fourth tab, recording the tab being left and then redrawing the tab
 * bar.
 */
package com.sollelix.sollelix;

import android.view.View;

class MainTab3ClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTab3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read before currentTab is overwritten, so it still holds the old tab.
        this.activity.previousTab = this.activity.currentTab;
        this.activity.showFourthTab();
        this.activity.currentTab = 3;
        this.activity.refreshTabs();
    }
}
