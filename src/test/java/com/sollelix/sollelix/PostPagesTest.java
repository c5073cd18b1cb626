package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.sollelix.sollelix.adapter.PageHolder;
import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import us.fh.dating.R;

public class PostPagesTest extends ServerTest {

	/** Stores a post of the author's with its text, as a publication would. */
	private JSONObject addPost(long author, long postId, String text) throws Exception {
		UserSpaceTest.addPost(server, author, postId);
		JSONObject post = UserSpaceTest.<Map<Long, JSONObject>>held(server, "posts").get(postId);
		return post.put(JsonKey.CONTENT.toString(), text);
	}

	/** The text of the page on screen, once the pager shows one. */
	private static String shown(BodyShowViewPagerActivity viewer) throws Exception {
		waitFor(() -> onScreen(viewer.viewPager) != null);
		settle(viewer.viewPager);
		return ((PageHolder) onScreen(viewer.viewPager).getTag()).label.getText().toString();
	}

	/** The page that fills the pager now, or null while it lays out or stands between two. */
	private static View onScreen(ViewPager pager) {
		if (pager.isLayoutRequested()) return null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
		}
		return null;
	}

	/** Drags the pager a screen's width: to the older post, or back to the newer. */
	private static void swipe(ViewPager pager, boolean older) {
		shadowOf(Looper.getMainLooper()).idle();
		long now = SystemClock.uptimeMillis();
		float from = pager.getWidth() * (older ? 0.9f : 0.1f), to = pager.getWidth() * (older ? 0.1f : 0.9f), y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int step = 1; step <= 10; step++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, to, y, 0));
		settle(pager);
	}

	/** Lets the pager's scroll run to its end, a frame at a time, as the screen would draw it. */
	private static void settle(ViewPager pager) {
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			pager.computeScroll();
		}
	}

	@Test
	public void eachTileOfASpaceOpensItsOwnPostAndAPostLikedBeforeASwipeStaysInItsPlace() throws Exception {
		long me = server.addUser("Me", "pw", 1, 30);
		long alice = server.addUser("Alice", "pw", 0, 23);
		JSONObject oldest = addPost(alice, 2, "Beach day!");
		JSONObject middle = addPost(alice, 3, "Forest trail");
		addPost(alice, 4, "City lights");
		UserSpaceActivity space = UserSpaceTest.tapOnNearby(logInOnTheScreen(me, "pw").get(), "Alice");
		waitFor(() -> space.userProfile.getBodyShowSummary().size() == 3);
		GridView grid = space.findViewById(R.id.user_space_body_show);
		grid.performItemClick(null, 2, 2);
		BodyShowViewPagerActivity viewer = Robolectric.buildActivity(BodyShowViewPagerActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
		assertEquals("Beach day!", shown(viewer));
		// the page shows the picture of the tile tapped
		assertEquals(grid.getAdapter().getItem(2), viewer.posts.get(viewer.viewPager.getCurrentItem()).getPhotoUrl());
		// the server answers the like only once the newer post is on screen
		synchronized (server) {
			viewer.findViewById(R.id.like).performClick();
			swipe(viewer.viewPager, false);
		}
		waitFor(() -> viewer.posts.size() == 3 && viewer.posts.get(2).getLoveCount() == 1);
		assertEquals(1, oldest.optInt(JsonKey.LOVECOUNT.toString()));
		assertEquals("Forest trail", shown(viewer));
		assertEquals(3, viewer.posts.get(1).getBodyShowId());
		viewer.commentEdit.setText("Nice!");
		viewer.commentEdit.onEditorAction(4);
		waitFor(() -> middle.optInt(JsonKey.COMMMENTSCOUNT.toString()) == 1);
	}

	@Test
	public void fromTheShowsPageSwipesReachOlderAndNewerPostsAndTheOneOnScreenIsLiked() throws Exception {
		long me = server.addUser("Me", "pw", 1, 30);
		String[] names = {"Ann", "Bob", "Cat", "Dan", "Eve"};
		JSONObject[] posts = new JSONObject[names.length];
		for (int i = 0; i < names.length; i++) {
			posts[i] = addPost(server.addUser(names[i], "pw", 0, 23), 100 + i, names[i] + "'s post").put(JsonKey.USERNAME.toString(), names[i]);
		}
		MainActivity main = logInOnTheScreen(me, "pw").get();
		View page = main.findViewById(R.id.viewpager);
		waitFor(() -> MainScreenTest.texts(page).contains("Bob"));
		// the tiles go newest first, two to a row: Bob's is the fourth
		ArrayList<View> found = new ArrayList<View>();
		page.findViewsWithText(found, "Bob", View.FIND_VIEWS_WITH_TEXT);
		View tile = found.get(0);
		while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
		tile.performClick();
		BodyShowViewPagerActivity viewer = Robolectric.buildActivity(BodyShowViewPagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("Bob's post", shown(viewer));
		swipe(viewer.viewPager, true);
		assertEquals("Ann's post", shown(viewer));
		swipe(viewer.viewPager, false);
		assertEquals("Bob's post", shown(viewer));
		swipe(viewer.viewPager, false);
		assertEquals("Cat's post", shown(viewer));
		// Dan's post is put in front; the page on screen stays Cat's
		waitFor(() -> viewer.posts.size() == 4);
		assertEquals("Cat's post", shown(viewer));
		swipe(viewer.viewPager, false);
		assertEquals("Dan's post", shown(viewer));
		viewer.findViewById(R.id.like).performClick();
		waitFor(() -> "1".equals(viewer.loveCountText.getText().toString()));
		assertEquals(1, posts[3].optInt(JsonKey.LOVECOUNT.toString()));
		assertEquals(0, posts[2].optInt(JsonKey.LOVECOUNT.toString()));
	}
}
