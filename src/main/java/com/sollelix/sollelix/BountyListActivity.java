/*
 * Loads the bounty list when created and sends a claim with the chosen task's id when
 * claimListener is told of a selection; each request's result goes to its own callback object, and
 * reloadBounties can be called again to refresh the list.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.widget.ListView;

import com.sollelix.sollelix.adapter.BountyListAdapter;
import com.sollelix.sollelix.listener.ItemSelectedListener;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.Task;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * The bounty task list, opened from the discover tab.
 */
public class BountyListActivity extends BaseActivity {

	ListView bountyList;
	BountyListAdapter bountyAdapter;

	/**
	 * Told which task's reward the user claims.
	 */
	ItemSelectedListener claimListener = new ItemSelectedListener() {
		@Override
		public void onItemSelected(Task t) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put(RequestParam.BOUNTYID.toString(), t.getId());
			// apiClient is declared below this listener but is read only when a claim happens,
			// after the activity is built.
			apiClient.claimBounty(params, BountyListActivity.this, new BountyAwardCallback(BountyListActivity.this));
		}
	};

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bounty_list);
		bountyList = (ListView) findViewById(R.id.list);
		findViewById(R.id.back).setOnClickListener(new BountyBackClickListener(this));
		reloadBounties();
	}

	public void reloadBounties() {
		// The list request carries an empty parameter map.
		apiClient.loadBounties(new HashMap<String, Object>(), this, new BountyListLoadCallback(this));
	}
}
