package com.sollelix.sollelix;

import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.BodyShowGridAdapter;

/**
 * Main screen with five tabs; tab 2 is the message tab. It also shows the unread badge and the
 * list of header entries.
 */
public class MainActivity extends BaseActivity {
	/**
	 * Whether the everyday hello screen opens when the SHOW_BATCH broadcast arrives.
	 */
	boolean showEverydayHello;
	TextView unreadBadge;
	ListView listView;
	BodyShowGridAdapter listAdapter;
	int imageOptions;
	int previousTab;
	int currentTab;

	public void showFirstTab() {
	}

	public void showSecondTab() {
	}

	public void showThirdTab() {
	}

	public void showFourthTab() {
	}

	public void showFifthTab() {
	}

	public void refreshTabs() {
	}

	public void reloadData() {
	}
}
