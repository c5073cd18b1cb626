/*
 * Switches MainActivity to its second tab, recording the tab being left and then redrawing the tab
 * bar.
 */
package com.sollelix.sollelix;

import android.view.View;

class MainTab1ClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTab1ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read before currentTab is overwritten, so it still holds the old tab.
        this.activity.previousTab = this.activity.currentTab;
        this.activity.showSecondTab();
        this.activity.currentTab = 1;
        this.activity.refreshTabs();
    }
}
