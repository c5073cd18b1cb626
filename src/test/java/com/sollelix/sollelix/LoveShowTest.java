/*
 * Exercises the love show list and a single show against the server. The before step logs in Ann,
 * adds Tom, Lia and Max with two shows, and keeps the id of the second, newer one. openFirst opens
 * the list, taps the first row and builds LoveShowActivity from the intent the list started; the
 * newer show, Max and Lia, is listed first. bless sends the app's bless request directly and turns
 * the callback into a string, so a test can tell a server refusal from a success. The last test
 * adds a second page of shows and checks pull up and pull down.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.StatusMessageCallback;
import com.sollelix.sollelix.operation.CookieStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Shows;
import us.fh.dating.R;

/** The love show list, one couple's love show and blessing it. */
public class LoveShowTest extends ServerTest {
	long me;
	/**
	 * Id of the second show added, the one listed first and the one that bless targets.
	 */
	long newer;
	/**
	 * Set by the bless callback: null while the request is running, an empty string on success,
	 * and the server's message on refusal.
	 */
	String refusal;

	@Before
	public void logIn() throws Exception {
		me = logInNewUser("Ann");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		// The application's user id is set to Ann as well, so her blesses and the bless list show
		// her.
		SolleLixApplication.getInstance().setUserId(me);
		long tom = server.addUser("Tom", "pw", 1, 30);
		long lia = server.addUser("Lia", "pw", 0, 28);
		Shows.addLoveShow(server, tom, lia, "Tom and Lia", "We met at a party");
		newer = Shows.addLoveShow(server, server.addUser("Max", "pw", 1, 30), lia, "Max and Lia", "Married in May");
	}

	/** Opens the list and taps its first love show. */
	private LoveShowActivity openFirst() throws Exception {
		LoveShowListActivity list = Robolectric.setupActivity(LoveShowListActivity.class);
		ListView view = list.listView;
		waitFor(() -> list.adapter != null);
		// The before step added two shows.
		assertEquals(2, view.getAdapter().getCount());
		view.performItemClick(view.getAdapter().getView(0, null, view), 0, 0);
		Intent intent = shadowOf(list).getNextStartedActivity();
		LoveShowActivity show = Robolectric.buildActivity(LoveShowActivity.class, intent).setup().get();
		waitFor(() -> show.blessAdapter != null);
		return show;
	}

	/** Blesses the newer love show through the app's request; answers "" or the refusal. */
	private String bless(LoveShowActivity show) throws Exception {
		// Reset before each request so the wait below ends only on this request's answer.
		refusal = null;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.LOVESHOWID.toString(), newer);
		new ApiClient(ApiEndpointsImpl.getInstance()).bless(params, show, new StatusMessageCallback() {
			@Override
			public void onSuccess(boolean success, String message) {
				// Success becomes an empty string, and a failure becomes the server's message.
				refusal = success ? "" : message;
			}
		});
		waitFor(() -> refusal != null);
		return refusal;
	}

	@Test
	public void aBlessShowsInTheBlessListAndCountsOnce() throws Exception {
		LoveShowActivity show = openFirst();
		assertEquals("Max and Lia", text(show, R.id.title));
		// Counts of 0 and 1 use the singular blessing, and 2 uses blessings.
		assertEquals("Received 0 blessing", show.blessInfoText.getText().toString());
		show.findViewById(R.id.bless).performClick();
		waitFor(() -> show.blessInfoText.getText().toString().equals("Received 1 blessing"));
		waitFor(() -> show.blessAdapter.getCount() == 1);
		assertEquals(show.getString(R.string.love_show_bless_suc), ShadowToast.getTextOfLatestToast());
		View row = show.blessAdapter.getView(0, null, show.blessListView);
		assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());

		// a second tap is stopped on the phone, a second request by the server
		show.findViewById(R.id.bless).performClick();
		assertEquals(show.getString(R.string.love_show_have_bless), ShadowToast.getTextOfLatestToast());
		// Sent again as Ann, the request is refused with the server's message.
		assertEquals("You have already blessed this couple", bless(show));

		// another user's bless counts
		CookieStore.setCookie(server.logIn(server.addUser("Bea", "pw", 0, 25)), SolleLixApplication.getContext());
		assertEquals("", bless(show));
		// Reloading the show reads the count from the server again, and it now shows two.
		show.loadLoveShow(1);
		waitFor(() -> show.blessInfoText.getText().toString().equals("Received 2 blessings"));
	}

	@Test
	public void nextShowsTheOlderCoupleWithItsOwnBlessings() throws Exception {
		LoveShowActivity show = openFirst();
		show.findViewById(R.id.bless).performClick();
		waitFor(() -> show.blessAdapter.getCount() == 1);
		// Next moves to the older show, Tom and Lia, which comes with its own empty bless list.
		show.findViewById(R.id.next).performClick();
		waitFor(() -> text(show, R.id.title).equals("Tom and Lia"));
		waitFor(() -> show.blessAdapter != null);
		assertEquals(0, show.blessAdapter.getCount());
		assertEquals("We met at a party", text(show, R.id.content));
		assertEquals("Received 0 blessing", show.blessInfoText.getText().toString());
		// the count after a bless is read again for this couple, not the one before
		show.findViewById(R.id.bless).performClick();
		waitFor(() -> show.blessAdapter.getCount() == 1);
		waitFor(() -> show.blessInfoText.getText().toString().equals("Received 1 blessing"));
		assertEquals("Tom and Lia", text(show, R.id.title));
	}

	@Test
	public void pullingUpAddsTheNextPageAndPullingDownLoadsItAfresh() throws Exception {
		long tom = server.addUser("Tom", "pw", 1, 30);
		// Nine more shows plus the two from setup make eleven, of which the first page shows ten.
		for (int i = 0; i < 9; i++) Shows.addLoveShow(server, tom, tom, "Show " + i, "");
		LoveShowListActivity list = Robolectric.setupActivity(LoveShowListActivity.class);
		waitFor(() -> list.adapter != null);
		assertEquals(10, list.adapter.getCount());
		// The last row is selected before the pull up so that it loads the next page, bringing the
		// count to eleven.
		list.listView.setSelection(9);
		MainScreenTest.idle();
		// A negative dy lifts the finger 200 pixels above where it went down, which is a pull up.
		pull(list.listView, -200);
		waitFor(() -> list.adapter.getCount() == 11);
		list.listView.setSelection(0);
		MainScreenTest.idle();
		pull(list.listView, 200);
		// After the pull down, page reaches 2 and the count is back to ten, so the refresh
		// replaced the eleven rows instead of adding to them.
		waitFor(() -> list.page == 2);
		assertEquals(10, list.adapter.getCount());
	}

	/**
	 * Sends only a down and an up at x 10, dy pixels apart, with no move in between.
	 */
	private static void pull(View view, int dy) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
	}
}
