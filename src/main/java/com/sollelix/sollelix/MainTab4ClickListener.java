/*
 * Switches MainActivity to its fifth tab, recording the tab being left and then redrawing the tab
 * bar.
 */
package com.sollelix.sollelix;

import android.view.View;

class MainTab4ClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTab4ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Must run before currentTab changes, or the old tab is lost.
        this.activity.previousTab = this.activity.currentTab;
        this.activity.showFifthTab();
        this.activity.currentTab = 4;
        this.activity.refreshTabs();
    }
}
