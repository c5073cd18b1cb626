/*
 * Switches MainActivity to its third tab, recording the tab being left and then redrawing the tab
 * bar.
 */
package com.sollelix.sollelix;

import android.view.View;

class MainTab2ClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTab2ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Must run before currentTab changes, or the old tab is lost.
        this.activity.previousTab = this.activity.currentTab;
        this.activity.showThirdTab();
        this.activity.currentTab = 2;
        this.activity.refreshTabs();
    }
}
