/*
 * Tests the bounty list against the test server. Ann's details are put in DataStore and the
 * application, and she adds one post through ApiClient. The list then shows the first bounty as
 * complete and the second as in process. Claiming through the first row's button changes its
 * label, shows a success toast and sets her charm on the server to 10. A second claim sent
 * straight through claimBounty is refused with the server's message and adds no charm. The fields
 * done and refusal are written by the callbacks and polled by waitFor.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.net.UserListCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

public class BountyListTest extends ServerTest {
	private final ApiClient client = new ApiClient(ApiEndpointsImpl.getInstance());
	/**
	 * Set by the addBodyShow callback once the post is stored.
	 */
	private boolean done;
	/**
	 * Stays null until claimBounty answers: an empty string on success, the server's message on
	 * refusal.
	 */
	private String refusal;

	private static TextView button(BountyListActivity activity, int row) {
		// Asks the adapter for a new row view, with no view to reuse, so the label shows the
		// adapter's current data even if the list has not laid out again.
		return (TextView) activity.bountyList.getAdapter().getView(row, null, activity.bountyList).findViewById(R.id.button);
	}

	@Test
	public void aCompleteBountyIsClaimedOnce() throws Exception {
		long id = logInNewUser("Ann");
		// The profile and user id are put straight into the app's stores, with no login screen
		// involved.
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(id)));
		SolleLixApplication.getInstance().setUserId(id);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.PHOTOURL.toString(), "http://pics/1.jpg");
		// Adding this one post is what makes the first bounty complete.
		client.addBodyShow(params, SolleLixApplication.getContext(), new UserListCallback() {
			@Override
			public void onSuccess(List list) {
				done = true;
			}
		});
		waitFor(() -> done);

		BountyListActivity activity = Robolectric.setupActivity(BountyListActivity.class);
		waitFor(() -> activity.bountyAdapter != null);
		assertEquals(activity.getString(R.string.bounty_complete), button(activity, 0).getText().toString());
		assertEquals(activity.getString(R.string.bounty_in_process), button(activity, 1).getText().toString());
		button(activity, 0).performClick();
		// After the claim, the first row's button shows bounty_get_award instead of
		// bounty_complete.
		waitFor(() -> activity.getString(R.string.bounty_get_award).equals(button(activity, 0).getText().toString()));
		assertEquals(activity.getString(R.string.bounty_award_suc), ShadowToast.getTextOfLatestToast());
		// The claim is what brings Ann's charm on the server to 10.
		assertEquals(10, server.user(id).getInt(JsonKey.CHARMVALUE.toString()));

		// A second claim is refused and adds nothing
		params.clear();
		// Claims bounty 1 through ApiClient directly, not through the button, so only the server's
		// check can stop it.
		params.put(RequestParam.BOUNTYID.toString(), 1);
		client.claimBounty(params, activity, new StatusMessageCallback() {
			@Override
			public void onSuccess(boolean success, String message) {
				// Success becomes an empty string so refusal is non-null either way and the wait
				// below ends.
				refusal = success ? "" : message;
			}
		});
		waitFor(() -> refusal != null);
		assertEquals("Reward already claimed", refusal);
		assertEquals(10, server.user(id).getInt(JsonKey.CHARMVALUE.toString()));
	}
}
