/*
 * Runs RankActivity against the server with five users of known charm and checks the ranking it
 * shows, its paging and the store it opens. Setup seeds the users and their charm, then starts the
 * activity. Its first request fills the top three text views and the rows of rankListLayout below
 * them, so each test waits on those views before reading them.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.PayPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

/** The charm ranking with its tabs, and the store it opens. */
public class RankActivityTest extends ServerTest {
	long me;
	RankActivity activity;

	@Before
	public void logIn() throws Exception {
		// Owned purchases are held by IabHelper at class level, so each test begins with none left
		// from an earlier one.
		IabHelper.clearOwnedPurchasesForTest();
		me = logInNewUser("Ann");
		// ServerTest empties DataStore before each test, so the profile has to be set again here.
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		SolleLixApplication.getInstance().setUserId(me);
		charm(server.addUser("Bob", "pw", 1, 30), 50);
		charm(server.addUser("Cat", "pw", 0, 30), 30);
		charm(server.addUser("Dan", "pw", 1, 30), 70);
		charm(server.addUser("Eve", "pw", 0, 30), 10);
		// Ann gets the lowest charm, so the expected order is Dan 70, Bob 50, Cat 30, Eve 10, Ann
		// 5. Cat and Eve were added with 0 as the third value, and the others with 1.
		charm(me, 5);
		activity = Robolectric.setupActivity(RankActivity.class);
	}

	private void charm(long user, int value) throws Exception {
		server.user(user).put(JsonKey.CHARMVALUE.toString(), value);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String row(int i) {
		return ((TextView) activity.rankListLayout.getChildAt(i)).getText().toString();
	}

	@Test
	public void theRankOrdersUsersByCharmAndATabRanksOneGender() throws Exception {
		// The first text stays empty until the ranking's reply has been shown.
		waitFor(() -> text(R.id.first_text).length() > 0);
		assertEquals("1. Dan 70 charm", text(R.id.first_text));
		assertEquals("2. Bob 50 charm", text(R.id.second_text));
		assertEquals("3. Cat 30 charm", text(R.id.third_text));
		// Places past the third go to rankListLayout as rows of name and charm: Eve, then Ann.
		assertEquals(2, activity.rankListLayout.getChildCount());
		assertEquals("Eve 10", row(0));
		assertEquals("Ann 5", row(1));

		// the women's tab: Cat and Eve only
		activity.findViewById(R.id.tab_one).performClick();
		waitFor(() -> text(R.id.first_text).startsWith("1. Cat"));
		assertEquals("2. Eve 10 charm", text(R.id.second_text));
		// the third place that the tab has no one for is cleared, not left from the tab before
		assertEquals("", text(R.id.third_text));
		assertNull(((ImageView) activity.findViewById(R.id.third_image)).getDrawable());
		assertEquals(0, activity.rankListLayout.getChildCount());
		assertTrue(activity.findViewById(R.id.tab_one).isSelected());
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPageUntilAShortOne() throws Exception {
		waitFor(() -> text(R.id.first_text).length() > 0);
		// With four per page, the first page holds Dan, Bob and Cat for the top three and Eve as
		// the one row; Ann is left for page two.
		activity.pageSize = 4;
		activity.findViewById(R.id.tab_all).performClick();
		waitFor(() -> !activity.loadingMore);
		assertEquals(1, activity.rankListLayout.getChildCount());
		// a move at the end of the scrolled ranking
		activity.scrollView.scrollTo(0, 10000);
		MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0);
		activity.scrollView.dispatchTouchEvent(move);
		// The second page holds only Ann, fewer than the page size of four, which sets noMoreData.
		waitFor(() -> activity.noMoreData);
		assertEquals("Eve 10", row(0));
		assertEquals("Ann 5", row(1));
		// Once noMoreData is set, another move at the end is expected to start no load:
		// loadingMore stays false and pageNum is still 3.
		activity.scrollView.dispatchTouchEvent(move);
		assertFalse(activity.loadingMore);
		assertEquals(3, activity.pageNum);
	}

	@Test
	public void theStoreOpensFromTheRankAndAPurchaseStaysUnpaid() throws Exception {
		activity.findViewById(R.id.store).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
		StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
		ListView list = store.priceListView;
		waitFor(() -> list.getAdapter() != null);
		// Nothing was offered through IabHelper in this test, so buying the first price ends
		// unpaid: no coins reach the server, and its sku stays saved in PayPrefs.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(store.getString(R.string.pay_info3), ShadowToast.getTextOfLatestToast());
		assertEquals(0, server.user(me).getInt(JsonKey.GOLDENCOINS.toString()));
		assertEquals("coins_300", PayPrefs.getPaySku(store));
		store.findViewById(R.id.back).performClick();
		assertTrue(store.isFinishing());
	}
}
