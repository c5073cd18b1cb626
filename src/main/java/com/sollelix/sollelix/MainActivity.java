package com.sollelix.sollelix;

import android.app.Fragment;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.HeaderGridAdapter;

import us.fh.dating.R;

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
	HeaderGridAdapter listAdapter;
	int itemWidth;
	int previousTab;
	int currentTab;
	// Pages of tabs 0 to 3, made when first shown; tab 4 opens the own profile screen
	Fragment[] pages = new Fragment[4];
	TextView[] tabs = new TextView[5];
	MainBroadcastReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		SolleLixApplication.getInstance().addActivity(this);
		unreadBadge = (TextView) findViewById(R.id.unread_badge);
		listView = (ListView) findViewById(R.id.listView);
		itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
		int[] ids = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
		for (int i = 0; i < ids.length; i++) tabs[i] = (TextView) findViewById(ids[i]);
		tabs[0].setOnClickListener(new MainTab0ClickListener(this));
		tabs[1].setOnClickListener(new MainTab1ClickListener(this));
		tabs[2].setOnClickListener(new MainTab2ClickListener(this));
		tabs[3].setOnClickListener(new MainTab3ClickListener(this));
		tabs[4].setOnClickListener(new MainTab4ClickListener(this));

		receiver = new MainBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.sollelix.sollelix.SHOW_BATCH");
		filter.addAction("com.sollelix.sollelix.Main");
		registerReceiver(receiver, filter);

		// The message tab's fragment is made at once: it keeps the message list and header entries
		// up to date whichever tab shows.
		pages[2] = new MessageFragment();
		// Added hidden, so showPage finds it already made and only shows it.
		getFragmentManager().beginTransaction().add(R.id.content, pages[2]).hide(pages[2]).commit();
		// 0 when the intent has no POS extra; previousTab starts out equal.
		currentTab = getIntent().getIntExtra("POS", 0);
		previousTab = currentTab;
		reloadData();

		// A member is logged in: the messages are polled again after a logout
		AppRunService.messageEnabled = true;
		startService(new Intent(this, AppRunService.class));
		showEverydayHello = getIntent().getBooleanExtra("SHOW_BATCH", false);
		// Sent after showEverydayHello is read, so the receiver registered above already knows
		// whether to open the hello screen.
		sendBroadcast(new Intent("com.sollelix.sollelix.SHOW_BATCH"));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Me opens a screen of its own: back from it, the tab shown before is marked again
		if (currentTab == 4) {
			currentTab = previousTab;
			refreshTabs();
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/** Hides the other pages and shows the given one, making it on first use. */
	private void showPage(int index) {
		android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Every page made so far is hidden first, so only one shows after commit.
		for (Fragment page : pages) {
			if (page != null) transaction.hide(page);
		}
		if (pages[index] == null) {
			// Index 2 never reaches here, as onCreate makes its page; any index other than 0 or 1
			// gets a DiscoverFragment.
			pages[index] = index == 0 ? new NearbyFragment() : index == 1 ? new LikeFragment() : new DiscoverFragment();
			transaction.add(R.id.content, pages[index]);
		}
		transaction.show(pages[index]).commit();
	}

	public void showFirstTab() {
		showPage(0);
	}

	public void showSecondTab() {
		showPage(1);
	}

	public void showThirdTab() {
		showPage(2);
	}

	public void showFourthTab() {
		showPage(3);
	}

	public void showFifthTab() {
		startActivity(new Intent(this, MineActivity.class));
	}

	public void refreshTabs() {
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setTextColor(getResources().getColor(i == currentTab ? R.color.title_red : R.color.title_black));
		}
	}

	/** Shows the page of the current tab. */
	public void reloadData() {
		// Tab 4 has no page, as pages holds only four.
		if (currentTab == 4) {
			showFifthTab();
		} else {
			showPage(currentTab);
		}
		refreshTabs();
	}
}
