/*
 * Covers MainActivity's pages against the server: the nearby list and its city filter, the like
 * cards and their touch gestures, and which fragment each tab shows. The before step logs in a new
 * user and makes it the application's user, and each test then adds its own other users. texts and
 * idle are static so other tests can reuse them. touch feeds a down, an optional move and an up to
 * the card switcher, then runs the main looper so any posted work completes.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollelix.sollelix.customview.ChildListView;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.UserBrief;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.ReplyListCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

public class MainScreenTest extends ServerTest {
	long me;

	@Before
	public void logIn() throws Exception {
		me = logInNewUser("Me");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		SolleLixApplication.getInstance().setUserId(me);
	}

	/** The shown texts under a view, in order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A view that is not VISIBLE adds nothing, and neither does anything under it, so hidden
		// rows are not counted.
		if (view.getVisibility() != View.VISIBLE) return texts;
		if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			// Visits children depth first, so the texts come out in layout order.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	/**
	 * Runs every task queued on the main looper, such as UI updates posted after a click or a
	 * reply.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void nearbyListsTheOtherUsersAndTheCityNarrowsThem() throws Exception {
		// Anna is in Texas and Beth in Florida, so the filter has one of each to keep or drop.
		server.user(server.addUser("Anna", "pw", 2, 24)).put(JsonKey.AREA.toString(), "Texas");
		server.user(server.addUser("Beth", "pw", 2, 41)).put(JsonKey.AREA.toString(), "Florida");
		List<Option> areas = new ArrayList<Option>();
		for (String area : new String[] {"Florida", "Texas"}) {
			// ABBR is the first two letters of the area, so Texas gives Te, which is later checked
			// on the filter tag.
			areas.add(new Option(new JSONObject().put(JsonKey.VALUE.toString(), area).put(JsonKey.ABBR.toString(), area.substring(0, 2))));
		}
		SolleLixApplication.getInstance().setAreaList(areas);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NearbyFragment nearby = (NearbyFragment) main.pages[0];
		View page = main.findViewById(R.id.viewpager);
		main.findViewById(R.id.user_layout).performClick();
		waitFor(() -> texts(page).contains("Anna"));
		assertTrue(texts(page).contains("Beth"));
		// after a drag that the pager cancels, the next sideways move is left to the pager
		ChildListView list = (ChildListView) ((ViewGroup) page).getChildAt(0);
		// A down, a vertical drag and a cancel, then a fresh down and a mostly sideways move of
		// 100 by 5; the list returns false for that move, leaving it to the pager.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 100, 200, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		assertFalse(list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 105, 0)));

		main.findViewById(R.id.select_layout).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the area list is Texas, so Beth in Florida drops out.
		shadowOf(dialog).clickOnItem(1);
		waitFor(() -> !texts(page).contains("Beth"));
		assertTrue(texts(page).contains("Anna"));
		assertEquals("Te", nearby.selectTag.getText().toString());
	}

	@Test
	public void likingACardRecordsItAndShowsTheNext() throws Exception {
		long anna = server.addUser("Anna", "pw", 2, 24);
		server.addUser("Beth", "pw", 2, 27);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab1).performClick();
		idle();
		LikeFragment like = (LikeFragment) main.pages[1];
		waitFor(() -> like.adapter != null);
		// the top card is the middle of the switcher's three views
		View card = like.imageSwitcher.getChildAt(1);
		// Beth is shown first even though Anna was added first, and liking her brings Anna to the
		// top.
		assertEquals("Beth", ((TextView) card.findViewById(R.id.person_name)).getText().toString());
		card.findViewById(R.id.yes_button).performClick();
		waitFor(() -> main.getString(R.string.like_successful).equals(ShadowToast.getTextOfLatestToast()));
		idle();
		assertEquals("Anna", ((TextView) like.imageSwitcher.getChildAt(1).findViewById(R.id.person_name)).getText().toString());
		// a swipe straight down flies her card out level with the finger's lift
		View flying = (View) like.imageSwitcher.getChildAt(1).getTag();
		// x is half the switcher's width, the touch goes down at (x, x) and lifts x/2 lower, with
		// no sideways movement.
		int left = flying.getLeft(), x = like.imageSwitcher.getWidth() / 2;
		touch(like.imageSwitcher, x, x, 0, x / 2);
		waitFor(() -> flying.getLeft() != left);
		// With dx 0, touch sends no move event, and the card's top ends at the lift's y minus half
		// the card's height; for a width of 400 and a card height of 100, that is 200 + 100 - 50 =
		// 250.
		assertEquals(x + x / 2 - flying.getHeight() / 2, flying.getTop());

		// the server no longer offers the liked user as a card
		List[] cards = new List[1];
		new ApiClient(ApiEndpointsImpl.getInstance()).requestLikeList(new HashMap(), main, new ReplyListCallback() {
			@Override
			public void onSuccess(List list) {
				cards[0] = list;
			}
		});
		waitFor(() -> cards[0] != null);
		assertEquals(anna, ((UserBrief) cards[0].get(0)).getUserId());
		// Beth was liked, so Anna is the only card left.
		assertEquals(1, cards[0].size());
	}

	/** A touch on the card switcher: down, a move by dx and dy when there is one, up. */
	private static void touch(View view, float x, float y, float dx, float dy) {
		// All events share one down time with later event times, so they form a single gesture.
		long now = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// No move is sent when dx is 0, even if dy is not, so then the up alone carries the
		// offset.
		if (dx != 0) view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		idle();
	}

	@Test
	public void aCardWithoutAPhotoOpensAndLikesItsOwnUser() throws Exception {
		long anna = server.addUser("Anna", "pw", 2, 24);
		// Anna is given a photo URL on the server and Beth is not.
		server.user(anna).put(JsonKey.ICONURL.toString(), "http://" + server.host() + "/p/1");
		long beth = server.addUser("Beth", "pw", 2, 27);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab1).performClick();
		idle();
		LikeFragment like = (LikeFragment) main.pages[1];
		waitFor(() -> like.adapter != null);
		assertEquals("Beth", ((TextView) like.imageSwitcher.getChildAt(1).findViewById(R.id.person_name)).getText().toString());
		float x = like.imageSwitcher.getWidth() / 2f, y = like.imageSwitcher.getWidth() / 2f;
		// a tap opens her space
		touch(like.imageSwitcher, x, y, 0, 0);
		// The tap starts Beth's space with her id in the ID extra.
		assertEquals(beth, shadowOf(main).getNextStartedActivity().getLongExtra("ID", 0));
		// a swipe left that starts below the card neither moves it nor keeps the next swipe from turning it
		View card = (View) like.imageSwitcher.getChildAt(1).getTag();
		int left = card.getLeft();
		// Going down on the switcher's last pixel row starts the swipe below the card.
		touch(like.imageSwitcher, x, like.imageSwitcher.getHeight() - 1, -x / 2, 0);
		assertEquals(left, card.getLeft());
		Map<Long, List<Long>> likes = UserSpaceTest.held(server, "likes");
		// a swipe right likes her, and one straight to the right the next card
		touch(like.imageSwitcher, x, y, x / 2, x / 4);
		waitFor(() -> likes.containsKey(me) && likes.get(me).contains(beth));
		waitFor(() -> "Anna".equals(((TextView) like.imageSwitcher.getChildAt(1).findViewById(R.id.person_name)).getText().toString()));
		touch(like.imageSwitcher, x, y, x / 2, 0);
		waitFor(() -> likes.get(me).contains(anna));
	}

	@Test
	public void eachTabOpensItsPage() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tabs and the expected page classes pair by index.
		int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab0};
		Class[] pages = {LikeFragment.class, MessageFragment.class, DiscoverFragment.class, NearbyFragment.class};
		for (int i = 0; i < tabs.length; i++) {
			main.findViewById(tabs[i]).performClick();
			idle();
			assertTrue(pages[i].isInstance(main.pages[main.currentTab]));
			for (int k = 0; k < main.pages.length; k++) {
				// Only the current page may exist and be visible, and every other page is either
				// null or hidden.
				assertEquals(k == main.currentTab, main.pages[k] != null && main.pages[k].isVisible());
			}
			// The current tab's text is drawn in title_red.
			assertEquals(main.getResources().getColor(R.color.title_red), main.tabs[main.currentTab].getCurrentTextColor());
		}
		// tab4 starts MineActivity instead of switching pages.
		main.findViewById(R.id.tab4).performClick();
		assertEquals(MineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
