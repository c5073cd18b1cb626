package com.sollelix.sollelix;

import android.widget.ListView;

import com.sollelix.sollelix.adapter.BountyListAdapter;
import com.sollelix.sollelix.listener.ItemSelectedListener;

/**
 * The bounty task list, opened from the discover tab.
 */
public class BountyListActivity extends BaseActivity {

	ListView bountyList;
	BountyListAdapter bountyAdapter;

	/**
	 * Told which task's reward the user claims.
	 */
	ItemSelectedListener isMine;

	public void reloadBounties() {
	}
}
