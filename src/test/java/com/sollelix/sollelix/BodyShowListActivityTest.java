/*
 * Checks BodyShowListActivity, the list of one user's posts. It covers opening the list from the
 * user space, newest-first order, loading more pages at the end of the list, opening a row, and
 * refreshing after a delete. Posts are sent through ApiClient by publish, or stored on the server
 * by UserSpaceTest.addPost. openList waits until the adapter exists before a test looks at rows.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import us.fh.dating.R;

public class BodyShowListActivityTest extends ServerTest {

	/** Publishes posts "post 1" to "post n" of the user logged in. */
	private void publish(int n) throws Exception {
		// A one-element array lets the callback count replies, since the lambda can only capture
		// effectively final locals.
		int[] done = new int[1];
		for (int i = 1; i <= n; i++) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put(RequestParam.PHOTOURL.toString(), "http://" + server.host() + "/none.jpg");
			params.put(RequestParam.CONTENT.toString(), "post " + i);
			new ApiClient(ApiEndpointsImpl.getInstance()).addBodyShow(params, SolleLixApplication.getContext(), new UserListCallback() {
				@Override
				public void onSuccess(List list) {
					done[0]++;
				}
			});
			final int sent = i;
			// Waiting for each reply before sending the next keeps the posts stored in order. So
			// "post n" is always the newest.
			waitFor(() -> done[0] == sent);
		}
	}

	private BodyShowListActivity openList(Intent intent) throws Exception {
		BodyShowListActivity list = Robolectric.buildActivity(BodyShowListActivity.class, intent).setup().get();
		waitFor(() -> list.adapter != null);
		return list;
	}

	@Test
	public void aUsersPostsListFromTheirSpaceAndOpenOne() throws Exception {
		long ann = logInAs(logInNewUser("Ann"));
		publish(12);
		logInAs(logInNewUser("Bob"));
		UserSpaceActivity space = Robolectric.buildActivity(UserSpaceActivity.class, new Intent().putExtra("ID", ann)).setup().get();
		waitFor(() -> space.userProfile != null);
		space.findViewById(R.id.user_space_body_show_more).performClick();
		BodyShowListActivity list = openList(shadowOf(space).getNextStartedActivity());
		assertEquals("Ann", ((android.widget.TextView) list.findViewById(R.id.title)).getText().toString());
		// The first page has ten; the end of the list loads the rest
		waitFor(() -> list.adapter.getCount() == 12);
		// The newest post comes first, so row 0 is post 12 and row 11 is post 1.
		assertEquals("Ann: post 12", ((Post) list.adapter.getItem(0)).getUserName() + ": " + ((Post) list.adapter.getItem(0)).getContent());
		assertEquals("post 1", ((Post) list.adapter.getItem(11)).getContent());

		// Row index 1 becomes POS 2, because positions are 1-based. DataStore then holds that
		// row's post, post 11.
		shadowOf(list.listView).performItemClick(1);
		Intent post = shadowOf(list).getNextStartedActivity();
		assertEquals(BodyShowActivity.class.getName(), post.getComponent().getClassName());
		assertEquals(2, post.getIntExtra("POS", 0));
		assertEquals(ann, post.getLongExtra("USERID", 0));
		assertEquals("post 11", DataStore.getInstance().getCurrentPost().getContent());
	}

	@Test
	public void theEndOfTheListLoadsFullPagesPastTheTenthUntilAShortOne() throws Exception {
		long ann = logInNewUser("Ann");
		// 115 posts make eleven full pages of ten and a last page of five.
		for (long id = 1; id <= 115; id++) UserSpaceTest.addPost(server, ann, id);
		logInAs(logInNewUser("Bob"));
		UserSpaceActivity space = Robolectric.buildActivity(UserSpaceActivity.class, new Intent().putExtra("ID", ann)).setup().get();
		waitFor(() -> space.userProfile != null);
		space.findViewById(R.id.user_space_body_show_more).performClick();
		BodyShowListActivity list = openList(shadowOf(space).getNextStartedActivity());
		// each scroll to the last row loads the next page of ten
		while (list.adapter.getCount() < 115) {
			int shown = list.adapter.getCount();
			// Selecting the last row counts as reaching the end of the list, which asks for the
			// next page. The loop ends at 115 rows.
			list.listView.setSelection(shown - 1);
			MainScreenTest.idle();
			waitFor(() -> list.adapter.getCount() > shown);
		}
		// The short last page of five ends the paging, so hasMore turns false.
		assertEquals(false, list.hasMore);
	}

	@Test
	public void deletingAPostOnItsScreenRefreshesTheList() throws Exception {
		long ann = logInAs(logInNewUser("Ann"));
		publish(2);
		// The list is opened directly here, with the user id under an empty extra key and the name
		// under NAME.
		BodyShowListActivity list = openList(new Intent().putExtra("", ann).putExtra("NAME", "Ann"));
		waitFor(() -> list.adapter.getCount() == 2);
		shadowOf(list.listView).performItemClick(0);
		BodyShowActivity screen = Robolectric.buildActivity(BodyShowActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		screen.findViewById(R.id.menu).performClick();
		// The menu opens a popup. Its info button leads to a confirmation dialog, and ok there
		// deletes the post.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.info).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		waitFor(screen::isFinishing);
		// After the delete screen finishes, the list reloads from the server, and only post 1 is
		// left.
		waitFor(() -> list.adapter.getCount() == 1);
		assertEquals("post 1", ((Post) list.adapter.getItem(0)).getContent());
	}
}
